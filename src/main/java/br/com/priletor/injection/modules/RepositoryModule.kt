/*
 * Wires the app's local storage and its repositories. A single Room database supplies the DAOs,
 * and each repository is built from one or more of the APIs, a CoroutineContextProvider and the
 * mappers that turn API models into domain objects. CourseRepository is the only one here that
 * takes the DAOs, so it is the link between the network and the stored tables. Every method builds
 * a new object on each call, so the graph decides whether a database or repository is shared. The
 * database must exist before any DAO is asked for.
 */
package br.com.priletor.injection.modules

import android.app.Application

import androidx.room.Room

import br.com.priletor.api.comercial.api.ComercialApi
import br.com.priletor.api.comercial.mappers.CursosRenovacaoMapper
import br.com.priletor.api.general.mappers.ApiResponseDomainMapper
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.api.MatrixApi
import br.com.priletor.api.matrix.mappers.CampaingDomainMapper
import br.com.priletor.api.matrix.mappers.ConsultingListDomainMapper
import br.com.priletor.api.matrix.mappers.CourseDetailsDomainMapper
import br.com.priletor.api.matrix.mappers.FavoriteProjectDomainMapper
import br.com.priletor.api.matrix.mappers.LastVideosDomainMapper
import br.com.priletor.api.matrix.mappers.MatrizMapper
import br.com.priletor.api.matrix.mappers.PedagogicalProjectDomainMapper
import br.com.priletor.api.matrix.mappers.PlannerDomainMapper
import br.com.priletor.api.matrix.mappers.SearchDomainMapper
import br.com.priletor.api.matrix.mappers.TokenDomainMapper
import br.com.priletor.api.matrix.mappers.VideoFilesDomainMapper
import br.com.priletor.api.urls.api.UrlApi
import br.com.priletor.api.urls.mappers.UrlPlannerDomainMapper
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.api.V2Api
import br.com.priletor.api.user.mappers.ActiveChatDomainMapper
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper
import br.com.priletor.api.user.mappers.ChatMessageDomainMapper
import br.com.priletor.api.user.mappers.EvaluationQuestionDomainMapper
import br.com.priletor.api.user.mappers.HasLiveEventsDomainMapper
import br.com.priletor.api.user.mappers.LiveEventsDomainMapper
import br.com.priletor.api.user.mappers.MunicipiosDomainMapper
import br.com.priletor.api.user.mappers.UserDadosDomainMapper
import br.com.priletor.app.authentication.repository.AuthenticationRepository
import br.com.priletor.app.chat.repository.ChatRepository
import br.com.priletor.app.evaluation.repository.EvaluationRepository
import br.com.priletor.app.liveevents.repository.LiveEventsRepository
import br.com.priletor.app.main.home.campaing.repository.CampaingRepository
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.downloads.ModuleDao
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.app.personalcourses.downloads.SubjectDao
import br.com.priletor.app.personalcourses.downloads.VideoDao
import br.com.priletor.app.recoverpassword.repository.RecoverPasswordRepository
import br.com.priletor.app.settings.meusdados.repository.MeusDadosRepository
import br.com.priletor.database.AppDatabase
import br.com.priletor.util.CoroutineContextProvider

class RepositoryModule {

    /**
     * Every call opens a new Room database on the same file. The graph has to keep one instance,
     * so that all four DAOs and CourseRepository work on the same database.
     */
    fun appDatabase(appContext: Application): AppDatabase {
        // If the database file has a schema version this build has no migration for,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, and the data
        // stored in them is lost.
        return Room.databaseBuilder(appContext, AppDatabase::class.java, "pedagogicalprojects-list.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Each DAO comes from the AppDatabase it is given, so DAOs from different database instances
     * do not share Room's invalidation tracking.
     */
    fun provicesModuleDao(db: AppDatabase): ModuleDao {
        return db.moduleDao()
    }

    /**
     * AuthenticationRepository is the only repository here that takes the UserSession, together
     * with the UserApi and the AuthenticationDomainMapper.
     */
    fun providesAuthenticationRepository(
        userApi: UserApi,
        coroutineContextProvider: CoroutineContextProvider,
        domainMapper: AuthenticationDomainMapper,
        userSession: UserSession
    ) =
        AuthenticationRepository(userApi, coroutineContextProvider, domainMapper, userSession)

    /**
     * The MatrixApi is passed in a parameter named userApi, and CampaingRepository receives it as
     * its first argument.
     */
    fun providesCampaingRepository(
        userApi: MatrixApi,
        coroutineContextProvider: CoroutineContextProvider,
        campaingDomainMapper: CampaingDomainMapper
    ) =
        CampaingRepository(userApi, coroutineContextProvider, campaingDomainMapper)

    /**
     * ChatRepository takes two mappers: one for chat messages and one for the active chat.
     */
    fun providesChatRepository(
        userApi: UserApi,
        coroutineContextProvider: CoroutineContextProvider,
        chatMessageDomainMapper: ChatMessageDomainMapper,
        activeChatDomainMapper: ActiveChatDomainMapper
    ) =
        ChatRepository(
            userApi,
            coroutineContextProvider,
            chatMessageDomainMapper,
            activeChatDomainMapper
        )

    /**
     * The arguments go to CourseRepository by position in the constructor's order. That order puts
     * courseDetailsDomainMapper before apiMapper, unlike this parameter list, so any reordering
     * has to follow the constructor. Four APIs, fifteen mappers, the CourseCacheManager and all
     * four DAOs flow into this one object.
     */
    fun providesCourseRepository(
        matrixApi: MatrixApi,
        userApi: UserApi,
        urlApi: UrlApi,
        comercialApi: ComercialApi,
        coroutineContextProvider: CoroutineContextProvider,
        domainMapper: PedagogicalProjectDomainMapper,
        courseCacheManager: CourseCacheManager,
        courseMapper: CourseMapper,
        favoriteMapper: FavoriteProjectDomainMapper,
        apiMapper: ApiResponseDomainMapper,
        courseDetailsDomainMapper: CourseDetailsDomainMapper,
        videoFileMapper: VideoFilesDomainMapper,
        matrizMapper: MatrizMapper,
        urlPlannerDomainMapper: UrlPlannerDomainMapper,
        cursosRenovacaoMapper: CursosRenovacaoMapper,
        lastVideosMapper: LastVideosDomainMapper,
        consultingListMapper: ConsultingListDomainMapper,
        tokenDomainMapper: TokenDomainMapper,
        plannerDomainMapper: PlannerDomainMapper,
        searchDomainMapper: SearchDomainMapper,
        projectDao: PedagogicalProjectDao,
        subjectDao: SubjectDao,
        moduleDao: ModuleDao,
        videoDao: VideoDao
    ) =
        CourseRepository(
            matrixApi,
            userApi,
            urlApi,
            comercialApi,
            coroutineContextProvider,
            domainMapper,
            courseCacheManager,
            courseMapper,
            favoriteMapper,
            courseDetailsDomainMapper,
            apiMapper,
            videoFileMapper,
            matrizMapper,
            urlPlannerDomainMapper,
            cursosRenovacaoMapper,
            lastVideosMapper,
            consultingListMapper,
            tokenDomainMapper,
            plannerDomainMapper,
            searchDomainMapper,
            projectDao,
            subjectDao,
            moduleDao,
            videoDao
        )

    /**
     * The ApiResponseDomainMapper type is also taken by the course, personal data and recover
     * password repositories; whether they get one instance depends on the graph.
     */
    fun providesEvaluationRepository(
        userApi: UserApi,
        coroutineContextProvider: CoroutineContextProvider,
        evaluationQuestionDomainMapper: EvaluationQuestionDomainMapper,
        domainMapper: ApiResponseDomainMapper
    ) =
        EvaluationRepository(
            userApi,
            coroutineContextProvider,
            evaluationQuestionDomainMapper,
            domainMapper
        )

    /**
     * LiveEventsRepository takes two mappers: one for the list of live events and one for whether
     * there are any.
     */
    fun providesLiveEventsRepository(
        userApi: UserApi,
        coroutineContextProvider: CoroutineContextProvider,
        liveEventsDomainMapper: LiveEventsDomainMapper,
        hasLiveEventsDomainMapper: HasLiveEventsDomainMapper
    ) =
        LiveEventsRepository(
            userApi,
            coroutineContextProvider,
            liveEventsDomainMapper,
            hasLiveEventsDomainMapper
        )

    /**
     * MeusDadosRepository uses the UserApi and three mappers, one of them for municipalities.
     */
    fun providesMeusDadosRepository(
        userApi: UserApi,
        coroutineContextProvider: CoroutineContextProvider,
        apiResponseDomainMapper: ApiResponseDomainMapper,
        userDadosDomainMapper: UserDadosDomainMapper,
        municipiosDomainMapper: MunicipiosDomainMapper
    ) =
        MeusDadosRepository(
            userApi,
            coroutineContextProvider,
            apiResponseDomainMapper,
            userDadosDomainMapper,
            municipiosDomainMapper
        )

    /**
     * Like the other DAO providers, this one asks the given database for its DAO and adds nothing.
     */
    fun providesProjectDao(db: AppDatabase): PedagogicalProjectDao {
        return db.pedagogicalProjectDao()
    }

    /**
     * RecoverPasswordRepository is the only repository here built on V2Api, so it uses the
     * Retrofit whose default host is the V2 one.
     */
    fun providesRecoverPasswordRepository(
        v2Api: V2Api,
        coroutineContextProvider: CoroutineContextProvider,
        domainMapper: ApiResponseDomainMapper
    ) =
        RecoverPasswordRepository(v2Api, coroutineContextProvider, domainMapper)

    /**
     * The same as the project DAO provider, for subjects.
     */
    fun providesSubjectDao(db: AppDatabase): SubjectDao {
        return db.subjectDao()
    }

    /**
     * The same as the project DAO provider, for videos.
     */
    fun providesVideoDao(db: AppDatabase): VideoDao {
        return db.videoDao()
    }
}
