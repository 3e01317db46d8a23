/*
 * Gives the home screens one entry point for the course backend and for the offline copies of
 * downloaded lessons. Each network method awaits one call on one of the four APIs, turns the
 * response into a Resource with the mapper given for that call, and returns NetworkFailure when an
 * IOException is thrown; other exceptions reach the caller. Most of these methods move the call
 * onto the io context first, while testPlannerUrl, getSubjectDetail, getToken,
 * getAcessoAlunoPlanner and getCursosParaRenovacao run on the caller's context. The stored tree of
 * project, subject, module and video is built by saveProjectVideo and taken apart by deleteVideo,
 * which share storeLock so their read-change-write steps do not interleave.
 */
package br.com.priletor.app.main.home.course.repository

import androidx.room.Transaction

import br.com.priletor.api.comercial.api.ComercialApi
import br.com.priletor.api.comercial.mappers.CursosRenovacaoMapper
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.general.mappers.ApiResponseDomainMapper
import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.api.MatrixApi
import br.com.priletor.api.matrix.apimodels.RemoveFavoriteConsultingRequest
import br.com.priletor.api.matrix.apimodels.RemoveFavoriteRequest
import br.com.priletor.api.matrix.apimodels.SaveFavoriteConsultingRequest
import br.com.priletor.api.matrix.apimodels.SaveFavoriteRequest
import br.com.priletor.api.matrix.apimodels.SaveWatchedTimeRequest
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
import br.com.priletor.api.matrix.models.LastVideos
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Planner
import br.com.priletor.api.matrix.models.SearchItem
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Token
import br.com.priletor.api.matrix.models.UserPlanner
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.api.matrix.models.VideoFiles
import br.com.priletor.api.urls.api.UrlApi
import br.com.priletor.api.urls.mappers.UrlPlannerDomainMapper
import br.com.priletor.api.urls.models.UrlBasePlanner
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.models.Matriz
import br.com.priletor.app.personalcourses.downloads.ModuleDao
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.app.personalcourses.downloads.SubjectDao
import br.com.priletor.app.personalcourses.downloads.VideoDao
import br.com.priletor.util.CoroutineContextProvider
import br.com.priletor.util.extensions.addIfNotNull

import timber.log.Timber

import java.io.IOException
import java.util.Date

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Keeps no data between calls besides storeLock; the APIs, mappers and DAOs all come in through
 * the constructor.
 */
class CourseRepository(
    private val matrixApi: MatrixApi,
    private val userApi: UserApi,
    private val urlApi: UrlApi,
    private val comercialApi: ComercialApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val domainMapper: PedagogicalProjectDomainMapper,
    private val courseCacheManager: CourseCacheManager,
    private val courseMapper: CourseMapper,
    private val favoriteMapper: FavoriteProjectDomainMapper,
    private val courseDetailsDomainMapper: CourseDetailsDomainMapper,
    private val apiMapper: ApiResponseDomainMapper,
    private val videoFilesMapper: VideoFilesDomainMapper,
    private val matrizMapper: MatrizMapper,
    private val urlPlannerDomainMapper: UrlPlannerDomainMapper,
    private val cursosRenovacaoMapper: CursosRenovacaoMapper,
    private val lastVideosMapper: LastVideosDomainMapper,
    private val consultingListMapper: ConsultingListDomainMapper,
    private val tokenDomainMapper: TokenDomainMapper,
    private val plannerDomainMapper: PlannerDomainMapper,
    private val searchMapper: SearchDomainMapper,
    private val projectDao: PedagogicalProjectDao,
    private val subjectDao: SubjectDao,
    private val moduleDao: ModuleDao,
    private val videoDao: VideoDao
) {

    /**
     * Checks a planner address by requesting it through urlApi and mapping the answer into a
     * UrlBasePlanner, so a connection failure comes back as NetworkFailure instead of an
     * exception.
     */
    suspend fun testPlannerUrl(url: String): Resource<UrlBasePlanner> {
        return try {
            val awaiter = urlApi.getUrl(url).await()
            awaiter.mapResponse(urlPlannerDomainMapper)
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Fetches the favourite projects on the io context; the inner return hands back withContext's
     * result directly, and an IOException thrown inside it still reaches the catch below.
     */
    suspend fun getFavoriteCourses(): Resource<List<PedagogicalProject>> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.getFavoritesAsync().await()
                awaiter.mapResponse(favoriteMapper)
            }

        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Loads the course matrices the same way as the favourites, mapped by matrizMapper into a list
     * of Matriz.
     */
    suspend fun getCourses(): Resource<List<Matriz>> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.getCourses().await()
                awaiter.mapResponse(matrizMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Lists consultings on the io context and returns the mapped list as it is.
     */
    suspend fun getConsultings(): Resource<List<Consulting>> {
        return try {
            withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.getConsultings().await()
                awaiter.mapResponse(consultingListMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    private fun setConsultingCache(consultings: List<Consulting>) {
        courseCacheManager.updateConsultingList(consultings)
    }

    /**
     * Sends the arguments in one SaveFavoriteConsultingRequest; the module and class positions are
     * turned into text with toString, and a fixed 1, also as text, fills the slot after them.
     */
    suspend fun saveConsultingFavorite(
        idPedagogicalProject: Int?,
        title: String?,
        coordenator: String,
        projectHash: String,
        sambaUrl: String,
        startDate: Date?,
        endDate: Date?,
        subjectName: String?,
        teacherName: String?,
        teacherUrl: String?,
        modulePosition: Int?,
        classPosition: Int?,
        classId: String?,
        className: String?,
        matrixModule: String?
    ): Resource<ApiResponse> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.saveFavoriteConsultingAsync(
                    SaveFavoriteConsultingRequest(
                        idPedagogicalProject,
                        title,
                        coordenator,
                        projectHash,
                        sambaUrl,
                        startDate,
                        endDate,
                        subjectName,
                        teacherName,
                        teacherUrl,
                        modulePosition.toString(),
                        classPosition.toString(),
                        1.toString(),
                        className,
                        classId,
                        matrixModule
                    )
                ).await()

                // Maps the reply with the general ApiResponse mapper, as every favourite and
                // watched-time write here does.
                awaiter.mapResponse(apiMapper)
            }

        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Removes a consulting favourite identified only by project id and class id; both may be null
     * and are passed on unchanged.
     */
    suspend fun removeConsultingFavorite(
        idPedagogicalProject: Int?,
        classId: String?
    ): Resource<ApiResponse> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.removeConsultingFavoriteAsync(
                    RemoveFavoriteConsultingRequest(
                        idPedagogicalProject,
                        classId
                    )
                ).await()

                awaiter.mapResponse(apiMapper)
            }

        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Removes a lesson favourite by discipline, samba id, project and matrix ids, all sent as
     * strings.
     */
    suspend fun removeFavorite(
        idDisciplina: String,
        sambaId: String,
        idProjetoPedagogico: String,
        idMatriz: String
    ): Resource<ApiResponse> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.removeFavoriteAsync(
                    RemoveFavoriteRequest(
                        idDisciplina,
                        sambaId,
                        idProjetoPedagogico,
                        idMatriz
                    )
                ).await()

                awaiter.mapResponse(apiMapper)
            }

        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Saves a lesson favourite; unlike removeFavorite it also carries the module and lesson
     * positions and the video title, in the order the request takes them.
     */
    suspend fun saveFavorite(
        idDisciplina: String,
        moduloPos: String,
        aulaPos: String,
        sambaId: String,
        sambaTitle: String,
        idProjetoPedagogico: String,
        idMatriz: String
    ): Resource<ApiResponse> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.saveFavoriteAsync(
                    SaveFavoriteRequest(
                        idDisciplina,
                        moduloPos,
                        aulaPos,
                        sambaId,
                        sambaTitle,
                        idProjetoPedagogico,
                        idMatriz
                    )
                ).await()

                awaiter.mapResponse(apiMapper)
            }

        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Online, asks matrixApi for the project with a fixed third argument of 1 and maps it with
     * courseDetailsDomainMapper; offline, builds the Course from the downloaded project found by
     * courseId.
     */
    suspend fun getSubjectDetail(
        courseId: Int,
        subjectId: Int,
        isOnline: Boolean,
        idMatricula: Int?
    ): Resource<Course> {
        // The offline branch never returns NetworkFailure: it wraps the mapped result of
        // getSubjectModules in Success, and subjectId and idMatricula are not used there.
        return if (!isOnline) {
            val subjectProject = projectDao.getSubjectModules(courseId)
            Resource.Success(courseMapper.mapFrom(pedagogicalProject = subjectProject))
        } else {
            // The online branch runs on the caller's context, with no switch to the io dispatcher.
            try {
                val awaiter = matrixApi.getPedagogicalProject(
                    courseId,
                    subjectId,
                    1,
                    idMatricula
                ).await()
                awaiter.mapResponse(courseDetailsDomainMapper)
            } catch (e: IOException) {
                Resource.NetworkFailure()
            }
        }
    }

    /**
     * Requests a token for the enrolment id, given as text, and maps it into a Token on the
     * caller's context.
     */
    suspend fun getToken(idMatricula: String): Resource<Token> {
        return try {
            val awaiter = matrixApi.getMaximizeToken(idMatricula).await()
            awaiter.mapResponse(tokenDomainMapper)
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Fetches the files of one video by its id on the io context and maps them into VideoFiles.
     */
    suspend fun getVideoFiles(videoId: String): Resource<VideoFiles> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.getVideoFilesAsync(videoId).await()
                awaiter.mapResponse(videoFilesMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * The samba id and enrolment id go as separate arguments of the call, while the watched time,
     * matrix module and watched flag travel together in the request body.
     */
    suspend fun saveWatchedTime(
        timeWatched: Int,
        idMatrixModule: Int,
        idMatricula: Int,
        isWatched: Int,
        sambaId: String
    ): Resource<ApiResponse> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.saveWatchedTimeAsync(
                    sambaId,
                    idMatricula,
                    SaveWatchedTimeRequest(
                        timeWatched,
                        idMatrixModule,
                        isWatched
                    )
                ).await()

                awaiter.mapResponse(apiMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Sends the UserPlanner through userApi and maps the reply into a Planner, without a context
     * switch.
     */
    suspend fun getAcessoAlunoPlanner(userPlanner: UserPlanner): Resource<Planner> {
        return try {
            val awaiter = userApi.getAcessoAlunoPlanner(userPlanner = userPlanner).await()
            awaiter.mapResponse(plannerDomainMapper)
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Sends the enrolment list to the commercial API as a whole; the call is made whatever the
     * list holds, including when it is empty.
     */
    suspend fun getCursosParaRenovacao(arrayMatriculas: List<Int>): Resource<CursosRenovacao> {
        return try {
            val awaiter = comercialApi.cursosParaRenovacao(arrayMatriculas).await()
            awaiter.mapResponse(cursosRenovacaoMapper)
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Loads the last-videos list from matrixApi on the io context and maps each entry with
     * lastVideosMapper.
     */
    suspend fun getLastVideos(): Resource<List<LastVideos>> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.getLastVideos().await()
                awaiter.mapResponse(lastVideosMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * Sends the search text as given and maps the reply into one SearchItem.
     */
    suspend fun getSearch(searchString: String): Resource<SearchItem> {
        return try {
            return withContext(coroutineContextProvider.io) {
                val awaiter = matrixApi.getSearch(searchString).await()
                awaiter.mapResponse(searchMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * The stored parents hold copies of their children, read, changed and written back, so one save
     * or delete runs at a time: run together (the module's download switch), one loses the other's
     * change.
     */
    private val storeLock = Mutex()

    /**
     * Stores a downloaded video and links it upwards through its module, subject and project. Each
     * level is looked up by key first; only when nothing is stored is the caller's object inserted
     * and used, so an existing row keeps its stored fields and only its child list changes.
     */
    @Transaction
    suspend fun saveProjectVideo(project: PedagogicalProject, subject: Subject, module: Module, video: Video) = storeLock.withLock {
        Timber.d("Saving video ${video.sambaId}")

        // fetch our current items
        val localVideo = videoDao.getOne(video.sambaId) ?: run {
            // A missing row is inserted here so the level has a stored copy, and it is written
            // again with the others at the end.
            videoDao.insert(video)

            video
        }
        val localModule = moduleDao.getOne(module.id) ?: run {
            moduleDao.insert(module)
            module
        }
        val localSubject = subjectDao.getOne(subject.id) ?: run {
            subjectDao.insert(subject)
            subject
        }
        val localProject = projectDao.getOne(project.id) ?: run {
            projectDao.insert(project)
            project
        }

        // attach all our children upwards
        localModule.videos = localModule.videos?.filter { it.sambaId != localVideo.sambaId }
            .addIfNotNull(localVideo)
            .distinctBy { it.sambaId }

        // Removing the child by key and then adding it puts the current copy last in place of the
        // stale one: modules [M1, M2] with localModule M2' give [M1, M2']. distinctBy then keeps
        // only the first of any keys already repeated in the stored list.
        localSubject.modules = localSubject.modules.filter { it.id != localModule.id }
            .addIfNotNull(localModule)
            .distinctBy { it.id }

        localProject.subjects = localProject.subjects.filter { it.id != localSubject.id }
            .addIfNotNull(localSubject)
            .distinctBy { it.id }

        // Save our updated items
        videoDao.insert(localVideo)
        // Each parent is written after its child, with a child list that now holds the refreshed
        // copy, moving from module up to project.
        moduleDao.insert(localModule)
        subjectDao.insert(localSubject)
        projectDao.insert(localProject)
    }

    /**
     * Removes a downloaded video and prunes upwards: a module, subject or project left with no
     * children is deleted, otherwise it is written back with the shorter list. A level with no
     * stored row is skipped, and the stored video row is deleted only if one exists.
     */
    suspend fun deleteVideo(project: PedagogicalProject, subject: Subject, module: Module, video: Video) = storeLock.withLock {
        // fetch our current items
        videoDao.getOne(video.sambaId)?.let { videoDao.delete(it) }

        // localModule stays null when no module is stored, and then the subject below drops its
        // entry for module.id as well.
        val localModule = moduleDao.getOne(module.id)?.also {
            // Matched by sambaId: the caller's video may differ from the stored one in other fields.
            it.videos = it.videos?.filter { stored -> stored.sambaId != video.sambaId }

            // Null and empty both count as having no videos, so a module whose list was null is
            // deleted too.
            if (it.videos.isNullOrEmpty()) {
                moduleDao.delete(it)
            } else {
                moduleDao.insert(it)
            }
        }

        // The subject's copy of the module is replaced by the module as it now stands, and dropped
        // once the module is empty, as saveProjectVideo attaches the children upwards.
        val localSubject = subjectDao.getOne(subject.id)?.also { localSub ->
            localSub.modules = localSub.modules.mapNotNull { if (it.id == module.id) localModule?.takeUnless { m -> m.videos.isNullOrEmpty() } else it }

            // Example: project P with subjects [S1, S2], S1 holding only M1 and M1 holding only
            // video V; deleting V empties M1, which is deleted, S1's list becomes empty so S1 is
            // deleted, and P keeps [S2] and is written back.
            if (localSub.modules.isNullOrEmpty()) {
                subjectDao.delete(localSub)
            } else {
                subjectDao.insert(localSub)
            }
        }

        // Same rule one level up, for the project's copy of the subject.
        projectDao.getOne(project.id)?.let { localProject ->
            localProject.subjects = localProject.subjects.mapNotNull { if (it.id == subject.id) localSubject?.takeUnless { s -> s.modules.isNullOrEmpty() } else it }

            // A project is deleted only once every subject entry has been dropped; entries for
            // other subjects stay in its list unchanged.
            if (localProject.subjects.isNullOrEmpty()) {
                projectDao.delete(localProject)
            } else {
                projectDao.insert(localProject)
            }
        }
    }

    /**
     * Checks only the video table by sambaId, outside storeLock, so the answer says nothing about
     * whether any module still links the video.
     */
    suspend fun videoExists(video: Video): Boolean {
        return videoDao.getOne(video.sambaId) != null
    }
}
