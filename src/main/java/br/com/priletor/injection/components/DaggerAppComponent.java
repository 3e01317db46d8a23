/*
 * Builds the app-wide object graph as javax.inject Provider fields and hands out per-screen
 * injectors that fill the fields of activities, fragments and one dialog. The Builder collects
 * four modules. The constructor then runs initialize and initialize2, which wire the providers
 * bottom-up: app values, database, caches, session, network, mappers, repositories and view-model
 * factories. Providers wrapped in DoubleCheck keep one shared instance for the component's life.
 * inject(PrileTorApplication) gives the application two DispatchingAndroidInjector objects backed
 * by a class-keyed map of subcomponent factories, and each nested factory and impl pair builds a
 * short-lived subcomponent that reads the shared providers and creates small helpers afresh.
 */
package br.com.priletor.injection.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import br.com.priletor.api.comercial.api.ComercialApi;
import br.com.priletor.api.comercial.mappers.AptosRenovacaoMapper;
import br.com.priletor.api.comercial.mappers.AptosRenovacaoMapper_Factory;
import br.com.priletor.api.comercial.mappers.CursosRenovacaoMapper;
import br.com.priletor.api.comercial.mappers.CursosRenovacaoMapper_Factory;
import br.com.priletor.api.comercial.mappers.DadosMapper;
import br.com.priletor.api.comercial.mappers.DadosMapper_Factory;
import br.com.priletor.api.comercial.mappers.IdMatriculaMapper;
import br.com.priletor.api.comercial.mappers.IdMatriculaMapper_Factory;
import br.com.priletor.api.general.interceptors.AuthorizationInterceptor;
import br.com.priletor.api.general.interceptors.AuthorizationInterceptor_Factory;
import br.com.priletor.api.general.mappers.ApiResponseDomainMapper;
import br.com.priletor.api.general.mappers.ApiResponseDomainMapper_Factory;
import br.com.priletor.api.general.models.ApiResponse;
import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.matrix.CourseCacheManager_Factory;
import br.com.priletor.api.matrix.api.MatrixApi;
import br.com.priletor.api.matrix.mappers.CampaingDomainMapper;
import br.com.priletor.api.matrix.mappers.CampaingDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingClassesDomaingMapper;
import br.com.priletor.api.matrix.mappers.ConsultingClassesDomaingMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingContentDomainMapper;
import br.com.priletor.api.matrix.mappers.ConsultingContentDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingExamsDomainMapper;
import br.com.priletor.api.matrix.mappers.ConsultingExamsDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingListDomainMapper;
import br.com.priletor.api.matrix.mappers.ConsultingListDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingModulesDomainMapper;
import br.com.priletor.api.matrix.mappers.ConsultingModulesDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingSubjectDomainMapper;
import br.com.priletor.api.matrix.mappers.ConsultingSubjectDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ConsultingTeacherDomainMapper;
import br.com.priletor.api.matrix.mappers.ConsultingTeacherDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.CourseDetailsDomainMapper;
import br.com.priletor.api.matrix.mappers.CourseDetailsDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.FavoriteProjectDomainMapper;
import br.com.priletor.api.matrix.mappers.FavoriteProjectDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.LastVideosDomainMapper;
import br.com.priletor.api.matrix.mappers.LastVideosDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.MatrizMapper;
import br.com.priletor.api.matrix.mappers.MatrizMapper_Factory;
import br.com.priletor.api.matrix.mappers.ModuleDomainMapper;
import br.com.priletor.api.matrix.mappers.ModuleDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.PedagogicalProjectDomainMapper;
import br.com.priletor.api.matrix.mappers.PedagogicalProjectDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.PlannerDomainMapper;
import br.com.priletor.api.matrix.mappers.PlannerDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.ScheduleDomainMapper;
import br.com.priletor.api.matrix.mappers.ScheduleDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.SearchDomainMapper;
import br.com.priletor.api.matrix.mappers.SearchDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.SubjectDomainMapper;
import br.com.priletor.api.matrix.mappers.SubjectDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.TokenDomainMapper;
import br.com.priletor.api.matrix.mappers.TokenDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.VideoDomainMapper;
import br.com.priletor.api.matrix.mappers.VideoDomainMapper_Factory;
import br.com.priletor.api.matrix.mappers.VideoFilesDomainMapper;
import br.com.priletor.api.matrix.mappers.VideoFilesDomainMapper_Factory;
import br.com.priletor.api.urls.api.UrlApi;
import br.com.priletor.api.urls.mappers.UrlPlannerDomainMapper;
import br.com.priletor.api.urls.mappers.UrlPlannerDomainMapper_Factory;
import br.com.priletor.api.user.UserSession;
import br.com.priletor.api.user.UserSession_Factory;
import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.api.V2Api;
import br.com.priletor.api.user.mappers.ActiveChatDomainMapper;
import br.com.priletor.api.user.mappers.ActiveChatDomainMapper_Factory;
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper;
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper_Factory;
import br.com.priletor.api.user.mappers.ChatMessageDomainMapper;
import br.com.priletor.api.user.mappers.ChatMessageDomainMapper_Factory;
import br.com.priletor.api.user.mappers.EnrolledCourseDomainMapper;
import br.com.priletor.api.user.mappers.EnrolledCourseDomainMapper_Factory;
import br.com.priletor.api.user.mappers.EntityDomainMapper;
import br.com.priletor.api.user.mappers.EntityDomainMapper_Factory;
import br.com.priletor.api.user.mappers.EvaluationQuestionDomainMapper;
import br.com.priletor.api.user.mappers.EvaluationQuestionDomainMapper_Factory;
import br.com.priletor.api.user.mappers.HasLiveEventsDomainMapper;
import br.com.priletor.api.user.mappers.HasLiveEventsDomainMapper_Factory;
import br.com.priletor.api.user.mappers.IntEntityDomainMapper;
import br.com.priletor.api.user.mappers.IntEntityDomainMapper_Factory;
import br.com.priletor.api.user.mappers.LiveEventsDataDomainMapper;
import br.com.priletor.api.user.mappers.LiveEventsDataDomainMapper_Factory;
import br.com.priletor.api.user.mappers.LiveEventsDomainMapper;
import br.com.priletor.api.user.mappers.LiveEventsDomainMapper_Factory;
import br.com.priletor.api.user.mappers.MunicipiosDomainMapper;
import br.com.priletor.api.user.mappers.MunicipiosDomainMapper_Factory;
import br.com.priletor.api.user.mappers.SnippetDomainMapper;
import br.com.priletor.api.user.mappers.SnippetDomainMapper_Factory;
import br.com.priletor.api.user.mappers.ThumbnailDomainMapper;
import br.com.priletor.api.user.mappers.ThumbnailDomainMapper_Factory;
import br.com.priletor.api.user.mappers.UserDadosDomainMapper;
import br.com.priletor.api.user.mappers.UserDadosDomainMapper_Factory;
import br.com.priletor.api.user.models.User;
import br.com.priletor.api.user.models.UserDados;
import br.com.priletor.app.PrileTorApplication;
import br.com.priletor.app.PrileTorApplication_MembersInjector;
import br.com.priletor.app.authentication.LoginActivity;
import br.com.priletor.app.authentication.LoginActivity_MembersInjector;
import br.com.priletor.app.authentication.LoginViewModelFactory;
import br.com.priletor.app.authentication.LoginViewModelFactory_Factory;
import br.com.priletor.app.authentication.repository.AuthenticationRepository;
import br.com.priletor.app.chat.activechats.ActiveChatsListFragment;
import br.com.priletor.app.chat.activechats.ActiveChatsListFragment_MembersInjector;
import br.com.priletor.app.chat.activechats.ActiveChatsListViewModelFactory;
import br.com.priletor.app.chat.activechats.ActiveChatsListViewModelFactory_Factory;
import br.com.priletor.app.chat.chatmessages.ChatActivity;
import br.com.priletor.app.chat.chatmessages.ChatActivity_MembersInjector;
import br.com.priletor.app.chat.chatmessages.ChatViewModelFactory;
import br.com.priletor.app.chat.chatmessages.ChatViewModelFactory_Factory;
import br.com.priletor.app.chat.repository.ChatRepository;
import br.com.priletor.app.consulting.ConsultingDetailsActivity;
import br.com.priletor.app.consulting.ConsultingDetailsActivity_MembersInjector;
import br.com.priletor.app.course.SubjectDetailActivity;
import br.com.priletor.app.course.SubjectDetailActivity_MembersInjector;
import br.com.priletor.app.evaluation.ConfirmEvaluationActivity;
import br.com.priletor.app.evaluation.ConfirmEvaluationActivity_MembersInjector;
import br.com.priletor.app.evaluation.EvaluateActivity;
import br.com.priletor.app.evaluation.EvaluateActivity_MembersInjector;
import br.com.priletor.app.evaluation.EvaluateViewModelFactory;
import br.com.priletor.app.evaluation.EvaluateViewModelFactory_Factory;
import br.com.priletor.app.evaluation.repository.EvaluationRepository;
import br.com.priletor.app.liveevents.LiveEventsActivity;
import br.com.priletor.app.liveevents.LiveEventsActivity_MembersInjector;
import br.com.priletor.app.liveevents.LiveEventsViewModelFactory;
import br.com.priletor.app.liveevents.LiveEventsViewModelFactory_Factory;
import br.com.priletor.app.liveevents.repository.LiveEventsRepository;
import br.com.priletor.app.lojaimp.LojaImpActivity;
import br.com.priletor.app.lojaimp.LojaImpActivity_MembersInjector;
import br.com.priletor.app.lojaimp.LojaImpViewModelFactory;
import br.com.priletor.app.lojaimp.LojaImpViewModelFactory_Factory;
import br.com.priletor.app.main.MainActivity;
import br.com.priletor.app.main.MainActivity_MembersInjector;
import br.com.priletor.app.main.home.HomeFragment;
import br.com.priletor.app.main.home.HomeFragment_MembersInjector;
import br.com.priletor.app.main.home.HomeViewModelFactory;
import br.com.priletor.app.main.home.HomeViewModelFactory_Factory;
import br.com.priletor.app.main.home.campaing.CampaingItemFragment;
import br.com.priletor.app.main.home.campaing.CampaingItemFragment_MembersInjector;
import br.com.priletor.app.main.home.campaing.CampaingPagerManager;
import br.com.priletor.app.main.home.campaing.repository.CampaingRepository;
import br.com.priletor.app.main.home.consulting.models.Consulting;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.mappers.CourseMapper_Factory;
import br.com.priletor.app.main.home.course.models.Course;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.onboarding.OnboardingActivity;
import br.com.priletor.app.onboarding.OnboardingActivity_MembersInjector;
import br.com.priletor.app.onboarding.OnboardingItemFragment;
import br.com.priletor.app.onboarding.OnboardingPagerManager;
import br.com.priletor.app.personalcourses.PersonalCourseDetailsActivity;
import br.com.priletor.app.personalcourses.PersonalCourseDetailsActivity_MembersInjector;
import br.com.priletor.app.personalcourses.PersonalCoursesDetailsViewModelFactory;
import br.com.priletor.app.personalcourses.PersonalCoursesDetailsViewModelFactory_Factory;
import br.com.priletor.app.personalcourses.PersonalCoursesFragment;
import br.com.priletor.app.personalcourses.PersonalCoursesFragment_MembersInjector;
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory;
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory_Factory;
import br.com.priletor.app.personalcourses.downloads.DownloadsFragment;
import br.com.priletor.app.personalcourses.downloads.ModuleDao;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.app.personalcourses.downloads.SubjectDao;
import br.com.priletor.app.personalcourses.downloads.VideoDao;
import br.com.priletor.app.personalcourses.favorites.FavoritesFragment;
import br.com.priletor.app.recoverloginhash.RecoverLoginHashActivity;
import br.com.priletor.app.recoverloginhash.RecoverLoginHashActivity_MembersInjector;
import br.com.priletor.app.recoverpassword.ChangePasswordActivity;
import br.com.priletor.app.recoverpassword.ChangePasswordActivity_MembersInjector;
import br.com.priletor.app.recoverpassword.RecoverPasswordActivity;
import br.com.priletor.app.recoverpassword.RecoverPasswordActivity_MembersInjector;
import br.com.priletor.app.recoverpassword.RecoverPasswordViewModelFactory;
import br.com.priletor.app.recoverpassword.RecoverPasswordViewModelFactory_Factory;
import br.com.priletor.app.recoverpassword.SenhaTempActivity;
import br.com.priletor.app.recoverpassword.SenhaTempActivity_MembersInjector;
import br.com.priletor.app.recoverpassword.repository.RecoverPasswordRepository;
import br.com.priletor.app.recoverpasswordsuccess.RecoverPasswordSuccessActivity;
import br.com.priletor.app.sambatest.SambaTestActivity;
import br.com.priletor.app.search.SearchActivity;
import br.com.priletor.app.search.SearchActivity_MembersInjector;
import br.com.priletor.app.search.SearchViewModelFactory;
import br.com.priletor.app.search.SearchViewModelFactory_Factory;
import br.com.priletor.app.settings.SettingsFragment;
import br.com.priletor.app.settings.SettingsFragment_MembersInjector;
import br.com.priletor.app.settings.meusdados.MeusDadosActivity;
import br.com.priletor.app.settings.meusdados.MeusDadosActivity_MembersInjector;
import br.com.priletor.app.settings.meusdados.MeusDadosViewModelFactory;
import br.com.priletor.app.settings.meusdados.MeusDadosViewModelFactory_Factory;
import br.com.priletor.app.settings.meusdados.repository.MeusDadosRepository;
import br.com.priletor.app.splash.SplashActivity;
import br.com.priletor.app.splash.SplashActivity_MembersInjector;
import br.com.priletor.app.termsofuse.TermsOfUseActivity;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.database.AppDatabase;
import br.com.priletor.injection.modules.ActivityBindings_ContributesChangePasswordActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesChatActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesConfirmEvaluationActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesConsultingDetailsActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesCourseDetailsActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesEvaluateActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesLiveEventsActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesLoginActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesMainActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesOnboardingActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesPersonalCourseDetailsActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesRecoverPasswordActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesRecoverPasswordSuccessActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesSambaTestActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesSearchActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesSenhaTempActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesSplashActivity;
import br.com.priletor.injection.modules.ActivityBindings_ContributesTermsOfUseActivity;
import br.com.priletor.injection.modules.ActivityBindings_ProvidesLojaImpActivity;
import br.com.priletor.injection.modules.ActivityBindings_ProvidesMeusDadosActivity;
import br.com.priletor.injection.modules.ActivityBindings_ProvidesRecoverPasswordSuccessActivity;
import br.com.priletor.injection.modules.AppModule;
import br.com.priletor.injection.modules.AppModule_ProvidesApplicationFactory;
import br.com.priletor.injection.modules.AppModule_ProvidesContextFactory;
import br.com.priletor.injection.modules.AppModule_ProvidesCoroutineContextProviderFactory;
import br.com.priletor.injection.modules.CacheModule;
import br.com.priletor.injection.modules.CacheModule_ProvidesConsultingListCacheFactory;
import br.com.priletor.injection.modules.CacheModule_ProvidesCourseListCacheFactory;
import br.com.priletor.injection.modules.CacheModule_ProvidesUserCacheFactory;
import br.com.priletor.injection.modules.CacheModule_ProvidesUserDadosCacheFactory;
import br.com.priletor.injection.modules.DialogFragmentBindings_ProvidesLoadingDialog;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesActiveChatsListFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesCampaingItemFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesDownloadsFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesFavoritesFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesHomeFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesOnboardingItemFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesPersonalVideosFragment;
import br.com.priletor.injection.modules.FragmentBindings_ProvidesSettingsFragment;
import br.com.priletor.injection.modules.NetworkModule;
import br.com.priletor.injection.modules.NetworkModule_ProvideComercialApiFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideComercialRetrofitFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideHttpClientFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideLoggingInterceptorFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideMatrixApiFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideMatrixRetrofitFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideMoshiFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideUrlApiFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideUrlRetrofitFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideUserApiFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideUserRetrofitFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideV2ApiFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideV2ApiResponseConverterFactory;
import br.com.priletor.injection.modules.NetworkModule_ProvideV2ApiRetrofitFactory;
import br.com.priletor.injection.modules.RepositoryModule;
import br.com.priletor.injection.modules.RepositoryModule_AppDatabaseFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvicesModuleDaoFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesAuthenticationRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesCampaingRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesChatRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesCourseRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesEvaluationRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesLiveEventsRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesMeusDadosRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesProjectDaoFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesRecoverPasswordRepositoryFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesSubjectDaoFactory;
import br.com.priletor.injection.modules.RepositoryModule_ProvidesVideoDaoFactory;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ConnectionUtil_Factory;
import br.com.priletor.util.ConnectionUtil_MembersInjector;
import br.com.priletor.util.CoroutineContextProvider;
import br.com.priletor.util.DateUtil;
import br.com.priletor.util.DateUtil_Factory;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.ResourceUtil_Factory;
import br.com.priletor.util.SharedPreferencesManager;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.dialogs.LoadingDialog;
import br.com.priletor.util.dialogs.LoadingDialog_MembersInjector;
import br.com.priletor.util.images.GlideImageLoader;
import br.com.priletor.util.serializers.ConsultingListSerializer;
import br.com.priletor.util.serializers.ConsultingListSerializer_Factory;
import br.com.priletor.util.serializers.CourseListSerializer;
import br.com.priletor.util.serializers.CourseListSerializer_Factory;
import br.com.priletor.util.serializers.DateAdapter_Factory;
import br.com.priletor.util.serializers.UserDadosSerializer;
import br.com.priletor.util.serializers.UserDadosSerializer_Factory;
import br.com.priletor.util.serializers.UserSerializer;
import br.com.priletor.util.serializers.UserSerializer_Factory;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent with every dependency held in a public Provider field that is assigned
 * once during construction. The subcomponent classes below are non-static inner classes, so they
 * read these fields directly and can only be created through an instance of this component. Any
 * change to a provider's wiring is therefore seen by every screen that reads that field.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so every repository that takes a coroutine context
   * provider receives the same instance.
   */
  public Provider<CoroutineContextProvider> providesCoroutineContextProvider;

  /**
   * Cached Application from AppModule. The database factory and the two personal-course view-model
   * factories read it.
   */
  public Provider<Application> providesApplicationProvider;

  /**
   * Cached Context from AppModule. The four caches, ResourceUtil, ConnectionUtil,
   * SharedPreferencesManager and every subcomponent helper that needs a context all read this one
   * provider.
   */
  public Provider<Context> providesContextProvider;

  /**
   * Cached database built from the application provider. The four DAO providers and the settings
   * fragment read it, so they all work against one database object.
   */
  public Provider<AppDatabase> appDatabaseProvider;

  /**
   * Cached DAO taken from the shared database. Besides the course repository, the personal-courses
   * view-model factory and three activities receive it directly.
   */
  public Provider<PedagogicalProjectDao> providesProjectDaoProvider;

  public Provider<SubjectDao> providesSubjectDaoProvider;

  /**
   * Name spelled as it stands. Like the other three DAO providers it is cached and passed only to
   * the course repository.
   */
  public Provider<ModuleDao> provicesModuleDaoProvider;

  public Provider<VideoDao> providesVideoDaoProvider;

  public Provider<Moshi> provideMoshiProvider;

  /**
   * Not cached. Its only reader is the user cache provider, which is cached, so the serializer it
   * builds stays inside that single cache.
   */
  public Provider<UserSerializer> userSerializerProvider;

  /**
   * Cached cache of User built from the user serializer and the context. UserSession reads it.
   */
  public Provider<Cache<User>> providesUserCacheProvider;

  public Provider<UserDadosSerializer> userDadosSerializerProvider;

  /**
   * Cached cache of UserDados. UserSession reads it alongside the user cache.
   */
  public Provider<Cache<UserDados>> providesUserDadosCacheProvider;

  public Provider<CourseListSerializer> courseListSerializerProvider;

  /**
   * Cached cache of the course list. Only the course cache manager reads it here.
   */
  public Provider<Cache<List<Course>>> providesCourseListCacheProvider;

  public Provider<ConsultingListSerializer> consultingListSerializerProvider;

  /**
   * Cached cache of the consulting list, paired with the course-list cache inside the course cache
   * manager.
   */
  public Provider<Cache<List<Consulting>>> providesConsultingListCacheProvider;

  /**
   * Cached manager over the two list caches. UserSession, the course repository, the home
   * view-model factory and six screens read it, so they share one manager.
   */
  public Provider<CourseCacheManager> courseCacheManagerProvider;

  /**
   * Cached session built from the user cache, the user-data cache and the course cache manager.
   * The authorization interceptor reads it, so the HTTP client, and through it every API, depends
   * on this session.
   */
  public Provider<UserSession> userSessionProvider;

  /**
   * Not wrapped in DoubleCheck, unlike most of its neighbours. The view-model factories and the
   * connection util provider read it; subcomponents build ResourceUtil themselves instead of using
   * this field.
   */
  public Provider<ResourceUtil> resourceUtilProvider;

  /**
   * Cached user API. The authentication, course, live-events, evaluation, chat and meus-dados
   * repositories read it.
   */
  public Provider<UserApi> provideUserApiProvider;

  /**
   * Not cached. It is one of the two mappers passed into the authentication mapper.
   */
  public Provider<IntEntityDomainMapper> intEntityDomainMapperProvider;

  public Provider<Converter<ResponseBody, ApiResponse>> provideV2ApiResponseConverterProvider;

  /**
   * Cached V2 Retrofit. Both the V2 API provider and the response converter read this field, so
   * they share one Retrofit instance.
   */
  public Provider<Retrofit> provideV2ApiRetrofitProvider;

  /**
   * Cached V2 API. Only the recover-password repository reads it.
   */
  public Provider<V2Api> provideV2ApiProvider;

  public Provider<EntityDomainMapper> entityDomainMapperProvider;

  /**
   * Not cached. It wraps the entity mapper and feeds the authentication mapper.
   */
  public Provider<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider;

  public Provider<AuthenticationDomainMapper> authenticationDomainMapperProvider;

  /**
   * Cached authentication repository. Only the login view-model factory reads it.
   */
  public Provider<AuthenticationRepository> providesAuthenticationRepositoryProvider;

  /**
   * Cached, so LoginActivity receives this one instance on every injection.
   */
  public Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  /**
   * Not cached. The recover-password, course, evaluation and meus-dados repositories read it.
   */
  public Provider<ApiResponseDomainMapper> apiResponseDomainMapperProvider;

  /**
   * Cached repository over the V2 API. Only the recover-password view-model factory reads it.
   */
  public Provider<RecoverPasswordRepository> providesRecoverPasswordRepositoryProvider;

  /**
   * Cached and shared by four screens: the RecoverPassword, SenhaTemp, RecoverLoginHash and
   * ChangePassword activities all receive the same instance.
   */
  public Provider<RecoverPasswordViewModelFactory> recoverPasswordViewModelFactoryProvider;

  /**
   * Cached matrix API built on the matrix Retrofit. The course and campaing repositories read it.
   */
  public Provider<MatrixApi> provideMatrixApiProvider;

  /**
   * Cached URL API. Only the course repository reads it.
   */
  public Provider<UrlApi> provideUrlApiProvider;

  /**
   * Cached comercial API. Only the course repository reads it.
   */
  public Provider<ComercialApi> provideComercialApiProvider;

  /**
   * Innermost mapper of the course-content chain; the module mapper and the search mapper take it.
   */
  public Provider<VideoDomainMapper> videoDomainMapperProvider;

  public Provider<ModuleDomainMapper> moduleDomainMapperProvider;

  /**
   * The subject mapper is taken by the pedagogical-project, favorite-project, course-details,
   * matriz and search mappers.
   */
  public Provider<SubjectDomainMapper> subjectDomainMapperProvider;

  public Provider<PedagogicalProjectDomainMapper> pedagogicalProjectDomainMapperProvider;

  /**
   * Not cached and built from a DateUtil provider only. The course repository and the home
   * view-model factory read it, while activities get their own mapper through getCourseMapper.
   */
  public Provider<CourseMapper> courseMapperProvider;

  public Provider<FavoriteProjectDomainMapper> favoriteProjectDomainMapperProvider;

  public Provider<CourseDetailsDomainMapper> courseDetailsDomainMapperProvider;

  public Provider<VideoFilesDomainMapper> videoFilesDomainMapperProvider;

  public Provider<MatrizMapper> matrizMapperProvider;

  public Provider<UrlPlannerDomainMapper> urlPlannerDomainMapperProvider;

  /**
   * Middle link of the dados chain: it takes the id-matricula mapper and is taken by the
   * cursos-renovacao mapper.
   */
  public Provider<AptosRenovacaoMapper> aptosRenovacaoMapperProvider;

  public Provider<CursosRenovacaoMapper> cursosRenovacaoMapperProvider;

  public Provider<LastVideosDomainMapper> lastVideosDomainMapperProvider;

  /**
   * Not cached. It sits at the top of the consulting chain and is passed only to the course
   * repository.
   */
  public Provider<ConsultingListDomainMapper> consultingListDomainMapperProvider;

  public Provider<TokenDomainMapper> tokenDomainMapperProvider;

  public Provider<PlannerDomainMapper> plannerDomainMapperProvider;

  public Provider<SearchDomainMapper> searchDomainMapperProvider;

  /**
   * Cached course repository, the widest consumer in the graph. Four view-model factories and six
   * activities read it, so they all share one repository.
   */
  public Provider<CourseRepository> providesCourseRepositoryProvider;

  /**
   * Cached; shared by the SubjectDetail and ConsultingDetails activities and by the
   * PersonalCourses, Favorites and Downloads fragments.
   */
  public Provider<PersonalCoursesViewModelFactory> personalCoursesViewModelFactoryProvider;

  public Provider<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider;

  public Provider<LiveEventsDomainMapper> liveEventsDomainMapperProvider;

  public Provider<HasLiveEventsDomainMapper> hasLiveEventsDomainMapperProvider;

  /**
   * Cached live-events repository. The live-events and home view-model factories read it.
   */
  public Provider<LiveEventsRepository> providesLiveEventsRepositoryProvider;

  public Provider<LiveEventsViewModelFactory> liveEventsViewModelFactoryProvider;

  /**
   * Cached; only PersonalCourseDetailsActivity receives it.
   */
  public Provider<PersonalCoursesDetailsViewModelFactory> personalCoursesDetailsViewModelFactoryProvider;

  public Provider<EvaluationQuestionDomainMapper> evaluationQuestionDomainMapperProvider;

  /**
   * Cached evaluation repository over the user API. Only the evaluate view-model factory reads it.
   */
  public Provider<EvaluationRepository> providesEvaluationRepositoryProvider;

  public Provider<EvaluateViewModelFactory> evaluateViewModelFactoryProvider;

  public Provider<ChatMessageDomainMapper> chatMessageDomainMapperProvider;

  public Provider<ActiveChatDomainMapper> activeChatDomainMapperProvider;

  /**
   * Cached chat repository. The chat and active-chats-list view-model factories read it.
   */
  public Provider<ChatRepository> providesChatRepositoryProvider;

  /**
   * Cached; ChatActivity receives it together with the shared session.
   */
  public Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  public Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  /**
   * Cached and built from the session alone; LojaImpActivity receives it.
   */
  public Provider<LojaImpViewModelFactory> lojaImpViewModelFactoryProvider;

  public Provider<UserDadosDomainMapper> userDadosDomainMapperProvider;

  public Provider<MunicipiosDomainMapper> municipiosDomainMapperProvider;

  public Provider<MeusDadosRepository> providesMeusDadosRepositoryProvider;

  /**
   * Cached, so MeusDadosActivity and HomeFragment receive this same instance.
   */
  public Provider<MeusDadosViewModelFactory> meusDadosViewModelFactoryProvider;

  public Provider<CampaingDomainMapper> campaingDomainMapperProvider;

  /**
   * Cached repository over the matrix API. Only the home view-model factory reads it.
   */
  public Provider<CampaingRepository> providesCampaingRepositoryProvider;

  /**
   * Not cached and read only by the home view-model factory. Subcomponents build their own
   * ConnectionUtil through a constructor plus member injection instead.
   */
  public Provider<ConnectionUtil> connectionUtilProvider;

  /**
   * Cached; only HomeFragment receives it.
   */
  public Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  public Provider<ActiveChatsListViewModelFactory> activeChatsListViewModelFactoryProvider;

  /**
   * Not cached. It reads the session provider and is passed only to the HTTP client factory.
   */
  public Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  /**
   * Cached logging interceptor. It is one of the two interceptor providers given to the HTTP
   * client factory.
   */
  public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  public Provider<OkHttpClient> provideHttpClientProvider;

  public Provider<Retrofit> provideUserRetrofitProvider;

  public Provider<Retrofit> provideMatrixRetrofitProvider;

  public Provider<Retrofit> provideUrlRetrofitProvider;

  public Provider<Retrofit> provideComercialRetrofitProvider;

  /**
   * Innermost link of the dados, id-matricula, aptos-renovacao, cursos-renovacao chain; the
   * outermost link goes to the course repository.
   */
  public Provider<DadosMapper> dadosMapperProvider;

  public Provider<IdMatriculaMapper> idMatriculaMapperProvider;

  /**
   * Built on the exams mapper and passed into the consulting-list mapper.
   */
  public Provider<ScheduleDomainMapper> scheduleDomainMapperProvider;

  public Provider<ConsultingContentDomainMapper> consultingContentDomainMapperProvider;

  /**
   * Takes the teacher and modules mappers and is taken by the consulting-content mapper.
   */
  public Provider<ConsultingSubjectDomainMapper> consultingSubjectDomainMapperProvider;

  public Provider<ConsultingTeacherDomainMapper> consultingTeacherDomainMapperProvider;

  public Provider<ConsultingModulesDomainMapper> consultingModulesDomainMapperProvider;

  /**
   * Name spelled as it stands. It is the innermost part of the consulting modules branch.
   */
  public Provider<ConsultingClassesDomaingMapper> consultingClassesDomaingMapperProvider;

  public Provider<ConsultingExamsDomainMapper> consultingExamsDomainMapperProvider;

  /**
   * Innermost link of the thumbnail, snippet, live-events-data, live-events chain that initialize2
   * assigns first.
   */
  public Provider<ThumbnailDomainMapper> thumbnailDomainMapperProvider;

  /**
   * Takes the thumbnail mapper and is taken by the live-events-data mapper.
   */
  public Provider<SnippetDomainMapper> snippetDomainMapperProvider;

  /**
   * The subcomponent factory provider fields are set at the start of initialize. Each one is a key
   * target in the 30-entry injector map.
   */
  public Provider<ActivityBindings_ContributesSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory> termsOfUseActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory> recoverPasswordActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesSenhaTempActivity.SenhaTempActivitySubcomponent.Factory> senhaTempActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesRecoverPasswordSuccessActivity.RecoverLoginHashActivitySubcomponent.Factory> recoverLoginHashActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ProvidesRecoverPasswordSuccessActivity.RecoverPasswordSuccessActivitySubcomponent.Factory> recoverPasswordSuccessActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesCourseDetailsActivity.SubjectDetailActivitySubcomponent.Factory> subjectDetailActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesSambaTestActivity.SambaTestActivitySubcomponent.Factory> sambaTestActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesLiveEventsActivity.LiveEventsActivitySubcomponent.Factory> liveEventsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesPersonalCourseDetailsActivity.PersonalCourseDetailsActivitySubcomponent.Factory> personalCourseDetailsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesEvaluateActivity.EvaluateActivitySubcomponent.Factory> evaluateActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesConfirmEvaluationActivity.ConfirmEvaluationActivitySubcomponent.Factory> confirmEvaluationActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesChatActivity.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesConsultingDetailsActivity.ConsultingDetailsActivitySubcomponent.Factory> consultingDetailsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ProvidesLojaImpActivity.LojaImpActivitySubcomponent.Factory> lojaImpActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindings_ProvidesMeusDadosActivity.MeusDadosActivitySubcomponent.Factory> meusDadosActivitySubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesOnboardingItemFragment.OnboardingItemFragmentSubcomponent.Factory> onboardingItemFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesPersonalVideosFragment.PersonalCoursesFragmentSubcomponent.Factory> personalCoursesFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesCampaingItemFragment.CampaingItemFragmentSubcomponent.Factory> campaingItemFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBindings_ProvidesActiveChatsListFragment.ActiveChatsListFragmentSubcomponent.Factory> activeChatsListFragmentSubcomponentFactoryProvider;

  /**
   * The only dialog entry. Like the 29 other subcomponent factory providers, it is an anonymous
   * Provider whose get returns a new factory on every call, with no caching.
   */
  public Provider<DialogFragmentBindings_ProvidesLoadingDialog.LoadingDialogSubcomponent.Factory> loadingDialogSubcomponentFactoryProvider;

  /**
   * Runs the two halves in order because initialize2 reads providers that initialize assigns, such
   * as the response converter, user API, course repository, session and resource util. Each
   * factory receives the field values at the moment of its create call, so reversing the calls
   * would hand null references to those factories.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The Builder constructor is private, so this static method is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the 30 subcomponent factory providers first, then the shared graph in dependency
   * order: app values, database and DAOs, Moshi and caches, session, network, mappers,
   * repositories and view-model factories. A create call receives the current field values, so
   * each provider must be assigned above the line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous provider in this block builds a new inner factory on get. The inner class
    // needs this component as its enclosing instance, so the factory can read every shared
    // provider.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesSplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesSplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.onboardingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
            return new OnboardingActivitySubcomponentFactory();
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesLoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesLoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.termsOfUseActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory get() {
            return new TermsOfUseActivitySubcomponentFactory();
          }
        };
    this.recoverPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory get() {
            return new RecoverPasswordActivitySubcomponentFactory();
          }
        };
    this.senhaTempActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesSenhaTempActivity.SenhaTempActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesSenhaTempActivity.SenhaTempActivitySubcomponent.Factory get() {
            return new SenhaTempActivitySubcomponentFactory();
          }
        };
    this.recoverLoginHashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesRecoverPasswordSuccessActivity.RecoverLoginHashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesRecoverPasswordSuccessActivity.RecoverLoginHashActivitySubcomponent.Factory get() {
            return new RecoverLoginHashActivitySubcomponentFactory();
          }
        };
    this.recoverPasswordSuccessActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ProvidesRecoverPasswordSuccessActivity.RecoverPasswordSuccessActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ProvidesRecoverPasswordSuccessActivity.RecoverPasswordSuccessActivitySubcomponent.Factory get() {
            return new RecoverPasswordSuccessActivitySubcomponentFactory();
          }
        };
    this.changePasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory get() {
            return new ChangePasswordActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.subjectDetailActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesCourseDetailsActivity.SubjectDetailActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesCourseDetailsActivity.SubjectDetailActivitySubcomponent.Factory get() {
            return new SubjectDetailActivitySubcomponentFactory();
          }
        };
    this.sambaTestActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesSambaTestActivity.SambaTestActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesSambaTestActivity.SambaTestActivitySubcomponent.Factory get() {
            return new SambaTestActivitySubcomponentFactory();
          }
        };
    this.liveEventsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesLiveEventsActivity.LiveEventsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesLiveEventsActivity.LiveEventsActivitySubcomponent.Factory get() {
            return new LiveEventsActivitySubcomponentFactory();
          }
        };
    this.personalCourseDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesPersonalCourseDetailsActivity.PersonalCourseDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesPersonalCourseDetailsActivity.PersonalCourseDetailsActivitySubcomponent.Factory get() {
            return new PersonalCourseDetailsActivitySubcomponentFactory();
          }
        };
    this.evaluateActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesEvaluateActivity.EvaluateActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesEvaluateActivity.EvaluateActivitySubcomponent.Factory get() {
            return new EvaluateActivitySubcomponentFactory();
          }
        };
    this.confirmEvaluationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesConfirmEvaluationActivity.ConfirmEvaluationActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesConfirmEvaluationActivity.ConfirmEvaluationActivitySubcomponent.Factory get() {
            return new ConfirmEvaluationActivitySubcomponentFactory();
          }
        };
    this.chatActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesChatActivity.ChatActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesChatActivity.ChatActivitySubcomponent.Factory get() {
            return new ChatActivitySubcomponentFactory();
          }
        };
    this.consultingDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesConsultingDetailsActivity.ConsultingDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesConsultingDetailsActivity.ConsultingDetailsActivitySubcomponent.Factory get() {
            return new ConsultingDetailsActivitySubcomponentFactory();
          }
        };
    this.searchActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ContributesSearchActivity.SearchActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ContributesSearchActivity.SearchActivitySubcomponent.Factory get() {
            return new SearchActivitySubcomponentFactory();
          }
        };
    this.lojaImpActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ProvidesLojaImpActivity.LojaImpActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ProvidesLojaImpActivity.LojaImpActivitySubcomponent.Factory get() {
            return new LojaImpActivitySubcomponentFactory();
          }
        };
    this.meusDadosActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindings_ProvidesMeusDadosActivity.MeusDadosActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindings_ProvidesMeusDadosActivity.MeusDadosActivitySubcomponent.Factory get() {
            return new MeusDadosActivitySubcomponentFactory();
          }
        };
    this.onboardingItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesOnboardingItemFragment.OnboardingItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesOnboardingItemFragment.OnboardingItemFragmentSubcomponent.Factory get() {
            return new OnboardingItemFragmentSubcomponentFactory();
          }
        };
    this.homeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory();
          }
        };
    this.personalCoursesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesPersonalVideosFragment.PersonalCoursesFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesPersonalVideosFragment.PersonalCoursesFragmentSubcomponent.Factory get() {
            return new PersonalCoursesFragmentSubcomponentFactory();
          }
        };
    this.favoritesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesFavoritesFragment.FavoritesFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesFavoritesFragment.FavoritesFragmentSubcomponent.Factory get() {
            return new FavoritesFragmentSubcomponentFactory();
          }
        };
    this.downloadsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesDownloadsFragment.DownloadsFragmentSubcomponent.Factory get() {
            return new DownloadsFragmentSubcomponentFactory();
          }
        };
    this.settingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
            return new SettingsFragmentSubcomponentFactory();
          }
        };
    this.campaingItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesCampaingItemFragment.CampaingItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesCampaingItemFragment.CampaingItemFragmentSubcomponent.Factory get() {
            return new CampaingItemFragmentSubcomponentFactory();
          }
        };
    this.activeChatsListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindings_ProvidesActiveChatsListFragment.ActiveChatsListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindings_ProvidesActiveChatsListFragment.ActiveChatsListFragmentSubcomponent.Factory get() {
            return new ActiveChatsListFragmentSubcomponentFactory();
          }
        };
    this.loadingDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindings_ProvidesLoadingDialog.LoadingDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindings_ProvidesLoadingDialog.LoadingDialogSubcomponent.Factory get() {
            return new LoadingDialogSubcomponentFactory();
          }
        };
    // Wrapped in DoubleCheck, so the first get creates the coroutine context provider and later
    // gets return that same object.
    this.providesCoroutineContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesCoroutineContextProviderFactory.create(builder.appModule));
    // The application and context come from AppModule. build throws when that module is missing,
    // so these lines never receive a null module.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));
    // Placed after the application provider, which it reads. The four DAO providers below each
    // receive this cached database provider, so every DAO comes from one database.
    this.appDatabaseProvider =
        DoubleCheck.provider(
            RepositoryModule_AppDatabaseFactory.create(
                builder.repositoryModule, providesApplicationProvider));
    // The four DAO providers only need the database provider, so their relative order does not
    // matter; each is cached separately.
    this.providesProjectDaoProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesProjectDaoFactory.create(
                builder.repositoryModule, appDatabaseProvider));
    this.providesSubjectDaoProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesSubjectDaoFactory.create(
                builder.repositoryModule, appDatabaseProvider));
    this.provicesModuleDaoProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvicesModuleDaoFactory.create(
                builder.repositoryModule, appDatabaseProvider));
    this.providesVideoDaoProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesVideoDaoFactory.create(
                builder.repositoryModule, appDatabaseProvider));
    // Moshi receives DateAdapter_Factory.create() and is not wrapped in DoubleCheck.provider. All four
    // serializers read this field, as do all five Provider<Retrofit> fields except the V2 converter, so it
    // must be set before either group.
    this.provideMoshiProvider =
        NetworkModule_ProvideMoshiFactory.create(
            builder.networkModule, DateAdapter_Factory.create());
    // Serializer provider over Moshi. The cache provider on the next statement captures this
    // field, so the serializer must be assigned first.
    this.userSerializerProvider =
        UserSerializer_Factory.create(provideMoshiProvider);
    // The user cache is cached so UserSession and any later reader see the same cache object; it
    // also needs the context provider assigned above.
    this.providesUserCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvidesUserCacheFactory.create(
                builder.cacheModule, userSerializerProvider, providesContextProvider));
    // Same serializer-then-cache pattern for UserDados.
    this.userDadosSerializerProvider =
        UserDadosSerializer_Factory.create(provideMoshiProvider);
    this.providesUserDadosCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvidesUserDadosCacheFactory.create(
                builder.cacheModule, userDadosSerializerProvider, providesContextProvider));
    // Same pattern for the course list; the course cache manager below needs this cache.
    this.courseListSerializerProvider =
        CourseListSerializer_Factory.create(provideMoshiProvider);
    this.providesCourseListCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvidesCourseListCacheFactory.create(
                builder.cacheModule, courseListSerializerProvider, providesContextProvider));
    // Same pattern for the consulting list; the course cache manager below needs this cache too.
    this.consultingListSerializerProvider =
        ConsultingListSerializer_Factory.create(provideMoshiProvider);
    this.providesConsultingListCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvidesConsultingListCacheFactory.create(
                builder.cacheModule, consultingListSerializerProvider, providesContextProvider));
    // Needs both list caches, so it follows them; the session below in turn needs this manager.
    this.courseCacheManagerProvider =
        DoubleCheck.provider(
            CourseCacheManager_Factory.create(
                providesCourseListCacheProvider, providesConsultingListCacheProvider));
    // The session depends on three cached providers above. The authorization interceptor a few
    // lines below reads this session, which is why the whole network chain comes after it.
    this.userSessionProvider =
        DoubleCheck.provider(
            UserSession_Factory.create(
                providesUserCacheProvider,
                providesUserDadosCacheProvider,
                courseCacheManagerProvider));
    // Unscoped ResourceUtil provider over the cached context; the view-model factories and the
    // connection util provider capture it later.
    this.resourceUtilProvider = ResourceUtil_Factory.create(providesContextProvider);
    // Logging interceptor from the network module, cached so the client sees one interceptor.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // Not cached. It is passed only to the HTTP client factory, which is itself cached.
    this.authorizationInterceptorProvider =
        AuthorizationInterceptor_Factory.create(userSessionProvider);
    // One client provider feeds all five Provider<Retrofit> fields below. They all receive the same
    // logging and authorization providers, so a change here reaches every API.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule,
                provideLoggingInterceptorProvider,
                authorizationInterceptorProvider));
    // The five Provider<Retrofit> fields (user, V2, matrix, URL, comercial) share one declared type. Each
    // API factory must read its own matching field. Passing a sibling field still compiles, but it
    // wires that API to the other field's object.
    this.provideUserRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideMoshiProvider));
    // The user API reads the user Retrofit provider assigned just above; six repositories read
    // this API provider.
    this.provideUserApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserApiFactory.create(builder.networkModule, provideUserRetrofitProvider));
    // Built with the same client and Moshi providers as the user Retrofit. The converter after it
    // and the V2 API provider further down both read this cached field.
    this.provideV2ApiRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV2ApiRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideMoshiProvider));
    // This converter is derived from the V2 field and is not wrapped in DoubleCheck.provider. Nearly every
    // domain mapper in both halves reads it, including the matrix, comercial, URL, user and
    // live-events mappers. It therefore has to be assigned before the first mapper and before
    // initialize2 runs.
    this.provideV2ApiResponseConverterProvider =
        NetworkModule_ProvideV2ApiResponseConverterFactory.create(
            builder.networkModule, provideV2ApiRetrofitProvider);
    // Login mapper chain: the int-entity and entity mappers come first, then the enrolled-course
    // mapper that takes the entity mapper, then the authentication mapper that takes both the
    // int-entity and enrolled-course mappers.
    this.intEntityDomainMapperProvider =
        IntEntityDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.entityDomainMapperProvider =
        EntityDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Takes the entity mapper assigned on the line before, so this order cannot be swapped.
    this.enrolledCourseDomainMapperProvider =
        EnrolledCourseDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, entityDomainMapperProvider);
    // Needs the int-entity and enrolled-course mapper fields, both assigned above.
    this.authenticationDomainMapperProvider =
        AuthenticationDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider,
            intEntityDomainMapperProvider,
            enrolledCourseDomainMapperProvider);
    // Passes the same cached session provider that the authorization interceptor reads, so the
    // repository and the HTTP layer work against one session.
    this.providesAuthenticationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesAuthenticationRepositoryFactory.create(
                builder.repositoryModule,
                provideUserApiProvider,
                providesCoroutineContextProvider,
                authenticationDomainMapperProvider,
                userSessionProvider));
    // Cached factory that combines the unscoped resource util with the cached authentication
    // repository.
    this.loginViewModelFactoryProvider =
        DoubleCheck.provider(
            LoginViewModelFactory_Factory.create(
                resourceUtilProvider, providesAuthenticationRepositoryProvider));
    // The V2 API sits on the V2 Retrofit; only the recover-password repository reads it.
    this.provideV2ApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV2ApiFactory.create(builder.networkModule, provideV2ApiRetrofitProvider));
    // Unscoped general response mapper built from the converter; four repositories receive it.
    this.apiResponseDomainMapperProvider =
        ApiResponseDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // The recover-password repository uses the V2 API rather than the user API, together with the
    // shared coroutine context and the response mapper.
    this.providesRecoverPasswordRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesRecoverPasswordRepositoryFactory.create(
                builder.repositoryModule,
                provideV2ApiProvider,
                providesCoroutineContextProvider,
                apiResponseDomainMapperProvider));
    // Cached factory shared by four activities; it needs the repository assigned just above.
    this.recoverPasswordViewModelFactoryProvider =
        DoubleCheck.provider(
            RecoverPasswordViewModelFactory_Factory.create(
                resourceUtilProvider, providesRecoverPasswordRepositoryProvider));
    // The remaining three Retrofit and API pairs follow the user pattern: each API provider reads
    // the Retrofit provider assigned just before it, and all Retrofits take the same client and
    // Moshi.
    this.provideMatrixRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMatrixRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideMoshiProvider));
    // Reads the matrix Retrofit assigned on the previous statement.
    this.provideMatrixApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMatrixApiFactory.create(builder.networkModule, provideMatrixRetrofitProvider));
    this.provideUrlRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUrlRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideMoshiProvider));
    // Reads the URL Retrofit assigned on the previous statement.
    this.provideUrlApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUrlApiFactory.create(builder.networkModule, provideUrlRetrofitProvider));
    this.provideComercialRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideComercialRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideMoshiProvider));
    // Reads the comercial Retrofit assigned on the previous statement.
    this.provideComercialApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideComercialApiFactory.create(
                builder.networkModule, provideComercialRetrofitProvider));
    // Starts the course-content chain: the module mapper takes the video mapper, the subject
    // mapper takes the module mapper, and the pedagogical-project, favorite-project,
    // course-details, matriz and search mappers take the subject mapper.
    this.videoDomainMapperProvider =
        VideoDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.moduleDomainMapperProvider =
        ModuleDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, videoDomainMapperProvider);
    this.subjectDomainMapperProvider =
        SubjectDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, moduleDomainMapperProvider);
    this.pedagogicalProjectDomainMapperProvider =
        PedagogicalProjectDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, subjectDomainMapperProvider);
    // Takes only a DateUtil provider and no converter; not cached, so each reader works with its
    // own mapper.
    this.courseMapperProvider = CourseMapper_Factory.create(DateUtil_Factory.create());
    this.favoriteProjectDomainMapperProvider =
        FavoriteProjectDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, subjectDomainMapperProvider);
    this.courseDetailsDomainMapperProvider =
        CourseDetailsDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, subjectDomainMapperProvider);
    this.videoFilesDomainMapperProvider =
        VideoFilesDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.matrizMapperProvider =
        MatrizMapper_Factory.create(
            provideV2ApiResponseConverterProvider, subjectDomainMapperProvider);
    this.urlPlannerDomainMapperProvider =
        UrlPlannerDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Starts the dados chain, which is read in strict order: id-matricula takes dados,
    // aptos-renovacao takes id-matricula, and cursos-renovacao takes aptos-renovacao.
    this.dadosMapperProvider = DadosMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.idMatriculaMapperProvider =
        IdMatriculaMapper_Factory.create(
            provideV2ApiResponseConverterProvider, dadosMapperProvider);
    this.aptosRenovacaoMapperProvider =
        AptosRenovacaoMapper_Factory.create(
            provideV2ApiResponseConverterProvider, idMatriculaMapperProvider);
    this.cursosRenovacaoMapperProvider =
        CursosRenovacaoMapper_Factory.create(
            provideV2ApiResponseConverterProvider, aptosRenovacaoMapperProvider);
    this.lastVideosDomainMapperProvider =
        LastVideosDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Consulting chain, leaves first: the teacher and classes mappers come before the modules
    // mapper that takes classes and before the subject mapper that takes teacher and modules.
    this.consultingTeacherDomainMapperProvider =
        ConsultingTeacherDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.consultingClassesDomaingMapperProvider =
        ConsultingClassesDomaingMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.consultingModulesDomainMapperProvider =
        ConsultingModulesDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, consultingClassesDomaingMapperProvider);
    // Needs both the teacher and modules mapper fields, which is why those two are assigned above.
    this.consultingSubjectDomainMapperProvider =
        ConsultingSubjectDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider,
            consultingTeacherDomainMapperProvider,
            consultingModulesDomainMapperProvider);
    // Receives its own DateUtil provider plus the subject mapper; the content mapper in turn feeds
    // the consulting-list mapper.
    this.consultingContentDomainMapperProvider =
        ConsultingContentDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider,
            DateUtil_Factory.create(),
            consultingSubjectDomainMapperProvider);
    // The exams mapper must precede the schedule mapper, which captures it.
    this.consultingExamsDomainMapperProvider =
        ConsultingExamsDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.scheduleDomainMapperProvider =
        ScheduleDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, consultingExamsDomainMapperProvider);
    // The list mapper takes the content and schedule mappers and another DateUtil provider; this
    // is the consulting mapper the course repository receives.
    this.consultingListDomainMapperProvider =
        ConsultingListDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider,
            consultingContentDomainMapperProvider,
            scheduleDomainMapperProvider,
            DateUtil_Factory.create());
    // The token and planner mappers each need only the converter, so they could move anywhere
    // after it.
    this.tokenDomainMapperProvider =
        TokenDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.plannerDomainMapperProvider =
        PlannerDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Takes both the video and subject mappers, so it is placed after both.
    this.searchDomainMapperProvider =
        SearchDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, videoDomainMapperProvider, subjectDomainMapperProvider);
    // Cached repository with 25 positional arguments: the module, four APIs (matrix, user, URL,
    // comercial), the coroutine context, fourteen mappers plus the course cache manager, and the
    // four DAOs. Every provider it passes is assigned above. Adding a dependency means adding the
    // argument in the matching slot of the module factory's create call.
    this.providesCourseRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCourseRepositoryFactory.create(
                builder.repositoryModule,
                provideMatrixApiProvider,
                provideUserApiProvider,
                provideUrlApiProvider,
                provideComercialApiProvider,
                providesCoroutineContextProvider,
                pedagogicalProjectDomainMapperProvider,
                courseCacheManagerProvider,
                courseMapperProvider,
                favoriteProjectDomainMapperProvider,
                apiResponseDomainMapperProvider,
                courseDetailsDomainMapperProvider,
                videoFilesDomainMapperProvider,
                matrizMapperProvider,
                urlPlannerDomainMapperProvider,
                cursosRenovacaoMapperProvider,
                lastVideosDomainMapperProvider,
                consultingListDomainMapperProvider,
                tokenDomainMapperProvider,
                plannerDomainMapperProvider,
                searchDomainMapperProvider,
                providesProjectDaoProvider,
                providesSubjectDaoProvider,
                provicesModuleDaoProvider,
                providesVideoDaoProvider));
    // Last step of the first half. The personal-courses factory also gets the application and the
    // project DAO, which the details factory in initialize2 does not receive.
    this.personalCoursesViewModelFactoryProvider =
        DoubleCheck.provider(
            PersonalCoursesViewModelFactory_Factory.create(
                userSessionProvider,
                providesCourseRepositoryProvider,
                resourceUtilProvider,
                providesApplicationProvider,
                providesProjectDaoProvider));
  }

  /**
   * Continues the wiring with the live-events, evaluation, chat, search, loja, meus-dados,
   * campaing and home pieces. Every first-half provider it reads is already set because the
   * constructor calls this method second.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Live-events chain, leaves first: thumbnail, then snippet taking thumbnail, then
    // live-events-data taking snippet, then live-events taking live-events-data.
    this.thumbnailDomainMapperProvider =
        ThumbnailDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.snippetDomainMapperProvider =
        SnippetDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, thumbnailDomainMapperProvider);
    this.liveEventsDataDomainMapperProvider =
        LiveEventsDataDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, snippetDomainMapperProvider);
    this.liveEventsDomainMapperProvider =
        LiveEventsDomainMapper_Factory.create(
            provideV2ApiResponseConverterProvider, liveEventsDataDomainMapperProvider);
    // Needs only the converter; it joins the live-events mapper in the repository below.
    this.hasLiveEventsDomainMapperProvider =
        HasLiveEventsDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Cached repository over the user API; the live-events and home view-model factories both
    // capture it.
    this.providesLiveEventsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesLiveEventsRepositoryFactory.create(
                builder.repositoryModule,
                provideUserApiProvider,
                providesCoroutineContextProvider,
                liveEventsDomainMapperProvider,
                hasLiveEventsDomainMapperProvider));
    // Cached factory pairing the resource util with the live-events repository.
    this.liveEventsViewModelFactoryProvider =
        DoubleCheck.provider(
            LiveEventsViewModelFactory_Factory.create(
                resourceUtilProvider, providesLiveEventsRepositoryProvider));
    // Same session, repository, resource util and application as the list factory, but without the
    // project DAO.
    this.personalCoursesDetailsViewModelFactoryProvider =
        DoubleCheck.provider(
            PersonalCoursesDetailsViewModelFactory_Factory.create(
                userSessionProvider,
                providesCourseRepositoryProvider,
                resourceUtilProvider,
                providesApplicationProvider));
    // Single mapper for evaluation questions; the repository below also reuses the general
    // response mapper from the first half.
    this.evaluationQuestionDomainMapperProvider =
        EvaluationQuestionDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Cached evaluation repository over the user API and the two mappers.
    this.providesEvaluationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesEvaluationRepositoryFactory.create(
                builder.repositoryModule,
                provideUserApiProvider,
                providesCoroutineContextProvider,
                evaluationQuestionDomainMapperProvider,
                apiResponseDomainMapperProvider));
    this.evaluateViewModelFactoryProvider =
        DoubleCheck.provider(
            EvaluateViewModelFactory_Factory.create(
                resourceUtilProvider, providesEvaluationRepositoryProvider));
    // The two chat mappers need only the converter and must precede the chat repository, which
    // captures both.
    this.chatMessageDomainMapperProvider =
        ChatMessageDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.activeChatDomainMapperProvider =
        ActiveChatDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Cached chat repository; the two chat view-model factories read it.
    this.providesChatRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesChatRepositoryFactory.create(
                builder.repositoryModule,
                provideUserApiProvider,
                providesCoroutineContextProvider,
                chatMessageDomainMapperProvider,
                activeChatDomainMapperProvider));
    // The chat factory also gets the session, unlike the active-chats-list factory at the end of
    // this method.
    this.chatViewModelFactoryProvider =
        DoubleCheck.provider(
            ChatViewModelFactory_Factory.create(
                userSessionProvider, resourceUtilProvider, providesChatRepositoryProvider));
    // The search factory needs only the course repository from the first half.
    this.searchViewModelFactoryProvider =
        DoubleCheck.provider(SearchViewModelFactory_Factory.create(providesCourseRepositoryProvider));
    // The loja factory needs only the session.
    this.lojaImpViewModelFactoryProvider =
        DoubleCheck.provider(LojaImpViewModelFactory_Factory.create(userSessionProvider));
    // The user-data and municipios mappers each need only the converter; the meus-dados repository
    // below captures both.
    this.userDadosDomainMapperProvider =
        UserDadosDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.municipiosDomainMapperProvider =
        MunicipiosDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    // Cached repository with the user API, coroutine context, general response mapper and the two
    // mappers above.
    this.providesMeusDadosRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesMeusDadosRepositoryFactory.create(
                builder.repositoryModule,
                provideUserApiProvider,
                providesCoroutineContextProvider,
                apiResponseDomainMapperProvider,
                userDadosDomainMapperProvider,
                municipiosDomainMapperProvider));
    // Cached factory that HomeFragment and MeusDadosActivity both receive.
    this.meusDadosViewModelFactoryProvider =
        DoubleCheck.provider(
            MeusDadosViewModelFactory_Factory.create(
                resourceUtilProvider, userSessionProvider, providesMeusDadosRepositoryProvider));
    // The campaing mapper precedes its repository, which reads the matrix API rather than the user
    // API.
    this.campaingDomainMapperProvider =
        CampaingDomainMapper_Factory.create(provideV2ApiResponseConverterProvider);
    this.providesCampaingRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCampaingRepositoryFactory.create(
                builder.repositoryModule,
                provideMatrixApiProvider,
                providesCoroutineContextProvider,
                campaingDomainMapperProvider));
    // Assigned before the home factory, which captures it; it takes the context and resource util
    // providers.
    this.connectionUtilProvider =
        ConnectionUtil_Factory.create(providesContextProvider, resourceUtilProvider);
    // The home factory takes eight providers drawn from both halves: the session, course
    // repository, course cache manager and course mapper from initialize, plus the campaing
    // repository, live-events repository and connection util assigned just above. It must stay
    // after all of them.
    this.homeViewModelFactoryProvider =
        DoubleCheck.provider(
            HomeViewModelFactory_Factory.create(
                userSessionProvider,
                providesCourseRepositoryProvider,
                providesCampaingRepositoryProvider,
                providesLiveEventsRepositoryProvider,
                resourceUtilProvider,
                connectionUtilProvider,
                courseCacheManagerProvider,
                courseMapperProvider));
    // Last assignment; it reuses the cached chat repository assigned earlier in this method.
    this.activeChatsListViewModelFactoryProvider =
        DoubleCheck.provider(
            ActiveChatsListViewModelFactory_Factory.create(
                resourceUtilProvider, providesChatRepositoryProvider));
  }

  /**
   * Java chooses between the two inject overloads by the argument's declared type, not its runtime
   * class. A caller holding the app as a plain Application reaches this empty body, and no
   * injector is set even when the object is an PrileTorApplication.
   */
  @Override
  public void inject(Application application) {}

  /**
   * This is the only path in the component that sets the activity and fragment injectors on the
   * application. It needs a reference typed as PrileTorApplication.
   */
  @Override
  public void inject(PrileTorApplication application) {
    // Sets the two injector fields through the member-injection helper below.
    injectPrileTorApplication(application);
  }

  /**
   * Builds a new CourseMapper with a new DateUtil on every call, bypassing courseMapperProvider.
   * The PersonalCourseDetails, Chat and ConsultingDetails activities therefore each get a separate
   * mapper per injection.
   */
  private CourseMapper getCourseMapper() {
    return new CourseMapper(new DateUtil());
  }

  /**
   * Returns a new ResourceUtil over the cached context on every call. Subcomponents that declare
   * no getResourceUtil resolve to this outer method, so one injection can create several
   * ResourceUtil objects: one for the base field, one inside StringUtil and one inside
   * ConnectionUtil.
   */
  private ResourceUtil getResourceUtil() {
    return new ResourceUtil(providesContextProvider.get());
  }

  /**
   * Sets the activity injector and then the fragment injector. Each call builds both injectors and
   * their maps anew, so repeated calls produce equal but distinct objects.
   */
  private PrileTorApplication injectPrileTorApplication(PrileTorApplication instance) {
    PrileTorApplication_MembersInjector.injectActivityAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    PrileTorApplication_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Activity injector over the full 30-entry class map. The map is not filtered by kind, so this
   * injector also holds the fragment and dialog entries.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
    // The second map handed to the injector is empty, so every binding comes from the class-keyed
    // map.
    Map map = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, map);
  }

  /**
   * Same map contents as the activity injector, built again by a separate call; the androidx
   * Fragment type parameter only fixes which instances this injector accepts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
    Map map = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, map);
  }

  /**
   * Builds a new map on each call. The values are the provider fields themselves, so reading an
   * entry and calling get produces a new subcomponent factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // 30 is the number of put calls below: 21 activities, 8 fragments and 1 dialog. Keep it equal
    // to the entry count when a screen is added or removed.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(30);
    // The linked map keeps insertion order: 21 activities in field order, then 8 fragments, then
    // the dialog.
    map.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    map.put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider);
    map.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
    map.put(TermsOfUseActivity.class, termsOfUseActivitySubcomponentFactoryProvider);
    map.put(RecoverPasswordActivity.class, recoverPasswordActivitySubcomponentFactoryProvider);
    map.put(SenhaTempActivity.class, senhaTempActivitySubcomponentFactoryProvider);
    // RecoverLoginHashActivity is keyed to the provider whose factory interface is nested in
    // ActivityBindings_ContributesRecoverPasswordSuccessActivity. The key and the factory's create
    // parameter both name RecoverLoginHashActivity, which is what the lookup relies on.
    map.put(RecoverLoginHashActivity.class, recoverLoginHashActivitySubcomponentFactoryProvider);
    // RecoverPasswordSuccessActivity maps to the
    // ActivityBindings_ProvidesRecoverPasswordSuccessActivity factory, a different binding from
    // the line above.
    map.put(RecoverPasswordSuccessActivity.class, recoverPasswordSuccessActivitySubcomponentFactoryProvider);
    map.put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
    map.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
    // SubjectDetailActivity is keyed to the factory nested in
    // ActivityBindings_ContributesCourseDetailsActivity.
    map.put(SubjectDetailActivity.class, subjectDetailActivitySubcomponentFactoryProvider);
    map.put(SambaTestActivity.class, sambaTestActivitySubcomponentFactoryProvider);
    map.put(LiveEventsActivity.class, liveEventsActivitySubcomponentFactoryProvider);
    map.put(PersonalCourseDetailsActivity.class, personalCourseDetailsActivitySubcomponentFactoryProvider);
    map.put(EvaluateActivity.class, evaluateActivitySubcomponentFactoryProvider);
    map.put(ConfirmEvaluationActivity.class, confirmEvaluationActivitySubcomponentFactoryProvider);
    map.put(ChatActivity.class, chatActivitySubcomponentFactoryProvider);
    map.put(ConsultingDetailsActivity.class, consultingDetailsActivitySubcomponentFactoryProvider);
    map.put(SearchActivity.class, searchActivitySubcomponentFactoryProvider);
    map.put(LojaImpActivity.class, lojaImpActivitySubcomponentFactoryProvider);
    map.put(MeusDadosActivity.class, meusDadosActivitySubcomponentFactoryProvider);
    map.put(OnboardingItemFragment.class, onboardingItemFragmentSubcomponentFactoryProvider);
    map.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
    // PersonalCoursesFragment is keyed to the factory nested in
    // FragmentBindings_ProvidesPersonalVideosFragment.
    map.put(PersonalCoursesFragment.class, personalCoursesFragmentSubcomponentFactoryProvider);
    map.put(FavoritesFragment.class, favoritesFragmentSubcomponentFactoryProvider);
    map.put(DownloadsFragment.class, downloadsFragmentSubcomponentFactoryProvider);
    map.put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
    map.put(CampaingItemFragment.class, campaingItemFragmentSubcomponentFactoryProvider);
    map.put(ActiveChatsListFragment.class, activeChatsListFragmentSubcomponentFactoryProvider);
    // LoadingDialog is the only entry from the dialog bindings.
    map.put(LoadingDialog.class, loadingDialogSubcomponentFactoryProvider);
    // The keys above are 30 distinct classes, so the read-only wrapper is what gets returned.
    // Callers cannot add or remove entries through it. The empty-map branch would only apply if no
    // put had run.
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Collects the four modules, and only AppModule is required. Each setter throws
   * NullPointerException on null straight away, and build fills the other three with default
   * instances.
   */
  public static final class Builder {
    public AppModule appModule;

    public RepositoryModule repositoryModule;

    public NetworkModule networkModule;

    public CacheModule cacheModule;

    private Builder() {}

    /**
     * Checks AppModule first and throws IllegalStateException naming its class when it is missing.
     * The other three default to new instances stored on the builder, so a second build call
     * shares those same module objects with the first component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        // Default repository module used when none was set; it stays on the builder after build.
        this.repositoryModule = new RepositoryModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws at once; a later call replaces the module set earlier.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional: when skipped, build creates a default repository module.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      if (repositoryModule == null) {
        throw new NullPointerException();
      }
      this.repositoryModule = repositoryModule;
      return this;
    }

    /**
     * Optional: when skipped, build creates a default network module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException();
      }
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Optional: when skipped, build creates a default cache module.
     */
    public Builder cacheModule(CacheModule cacheModule) {
      if (cacheModule == null) {
        throw new NullPointerException();
      }
      this.cacheModule = cacheModule;
      return this;
    }
  }

  /**
   * Factory for the splash subcomponent. create rejects a null activity with NullPointerException
   * and returns a new subcomponent on every call, so nothing is kept between injections.
   */
  public final class SplashActivitySubcomponentFactory implements ActivityBindings_ContributesSplashActivity.SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      // The activity is passed to the constructor but not stored, so the subcomponent holds no
      // reference to it.
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Ignores the activity given to its constructor; all state comes from the enclosing component's
   * providers, so the subcomponent has no fields.
   */
  public final class SplashActivitySubcomponentImpl implements ActivityBindings_ContributesSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    /**
     * A new SharedPreferencesManager over the cached context on each call.
     */
    private SharedPreferencesManager getSharedPreferencesManager() {
      return new SharedPreferencesManager(providesContextProvider.get());
    }

    /**
     * Local method that shadows the outer getResourceUtil with the same body, so each call still
     * returns a new ResourceUtil.
     */
    private ResourceUtil getResourceUtil() {
      return new ResourceUtil(providesContextProvider.get());
    }

    /**
     * StringUtil wraps its own new ResourceUtil, not the one injected into the base field.
     */
    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Constructs ConnectionUtil with the context and then member-injects another new ResourceUtil.
     * This two-step path differs from connectionUtilProvider, which passes both providers through
     * the factory.
     */
    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Base-class fields first (resource, connection and string utils), then the splash fields. The
     * session is the shared cached instance, while the other four objects are new on each
     * injection.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      SplashActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      SplashActivity_MembersInjector.injectSharedPreferencesManager(instance, getSharedPreferencesManager());
      return instance;
    }

    /**
     * Entry point used by the dispatching injector; the returned instance is dropped because the
     * fields are set in place.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Same null check and new-subcomponent-per-call pattern as the splash factory.
   */
  public final class OnboardingActivitySubcomponentFactory implements ActivityBindings_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private OnboardingActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }

  public final class OnboardingActivitySubcomponentImpl implements ActivityBindings_ContributesOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * Like every subcomponent impl here, it keeps nothing from the activity it was created with.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {}

    private SharedPreferencesManager getSharedPreferencesManager() {
      return new SharedPreferencesManager(providesContextProvider.get());
    }

    private ResourceUtil getResourceUtil() {
      return new ResourceUtil(providesContextProvider.get());
    }

    /**
     * The pager manager receives its own new ResourceUtil, separate from the ones set on the
     * activity.
     */
    private OnboardingPagerManager getOnboardingPagerManager() {
      return new OnboardingPagerManager(getResourceUtil());
    }

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Sets the three base fields, then the pager manager and a new preferences manager; nothing
     * here is shared except the context behind them.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      OnboardingActivity_MembersInjector.injectOnboardingPagerManager(instance, getOnboardingPagerManager());
      OnboardingActivity_MembersInjector.injectSharedPreferencesManager(instance, getSharedPreferencesManager());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }
  }

  /**
   * Factory for the login subcomponent; a null activity throws before any subcomponent exists.
   */
  public final class LoginActivitySubcomponentFactory implements ActivityBindings_ContributesLoginActivity.LoginActivitySubcomponent.Factory {
    private LoginActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesLoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  public final class LoginActivitySubcomponentImpl implements ActivityBindings_ContributesLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    /**
     * Local copy of the outer method; a new ResourceUtil on each call.
     */
    private ResourceUtil getResourceUtil() {
      return new ResourceUtil(providesContextProvider.get());
    }

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * After the base fields, it receives the cached login view-model factory and the shared
     * session, the same objects on every login screen instance.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      LoginActivity_MembersInjector.injectFactory(instance, loginViewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class TermsOfUseActivitySubcomponentFactory implements ActivityBindings_ContributesTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory {
    private TermsOfUseActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesTermsOfUseActivity.TermsOfUseActivitySubcomponent create(
        TermsOfUseActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new TermsOfUseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Declares no getResourceUtil, so its calls resolve to the component's method; the result
   * matches the local copies in the splash, onboarding and login subcomponents.
   */
  public final class TermsOfUseActivitySubcomponentImpl implements ActivityBindings_ContributesTermsOfUseActivity.TermsOfUseActivitySubcomponent {
    private TermsOfUseActivitySubcomponentImpl(TermsOfUseActivity activity) {}

    /**
     * Calls the outer getResourceUtil through the enclosing instance.
     */
    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Sets only the three base fields; no view-model factory or session.
     */
    private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      return instance;
    }

    @Override
    public void inject(TermsOfUseActivity activity) {
      injectTermsOfUseActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class RecoverPasswordActivitySubcomponentFactory implements ActivityBindings_ContributesRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory {
    private RecoverPasswordActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesRecoverPasswordActivity.RecoverPasswordActivitySubcomponent create(
        RecoverPasswordActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new RecoverPasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Uses the outer getResourceUtil for all three base helpers.
   */
  public final class RecoverPasswordActivitySubcomponentImpl implements ActivityBindings_ContributesRecoverPasswordActivity.RecoverPasswordActivitySubcomponent {
    private RecoverPasswordActivitySubcomponentImpl(RecoverPasswordActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Receives the recover-password factory that SenhaTemp, RecoverLoginHash and ChangePassword
     * also get, so view models built from it share one repository.
     */
    private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      RecoverPasswordActivity_MembersInjector.injectFactory(instance, recoverPasswordViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RecoverPasswordActivity activity) {
      injectRecoverPasswordActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class SenhaTempActivitySubcomponentFactory implements ActivityBindings_ContributesSenhaTempActivity.SenhaTempActivitySubcomponent.Factory {
    private SenhaTempActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesSenhaTempActivity.SenhaTempActivitySubcomponent create(
        SenhaTempActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new SenhaTempActivitySubcomponentImpl(activity);
    }
  }

  public final class SenhaTempActivitySubcomponentImpl implements ActivityBindings_ContributesSenhaTempActivity.SenhaTempActivitySubcomponent {
    private SenhaTempActivitySubcomponentImpl(SenhaTempActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Besides the base fields, it sets only the shared recover-password factory.
     */
    private SenhaTempActivity injectSenhaTempActivity(SenhaTempActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      SenhaTempActivity_MembersInjector.injectFactory(instance, recoverPasswordViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SenhaTempActivity activity) {
      injectSenhaTempActivity(activity);
    }
  }

  /**
   * Its create takes a RecoverLoginHashActivity, matching the map key this factory's provider is
   * stored under.
   */
  public final class RecoverLoginHashActivitySubcomponentFactory implements ActivityBindings_ContributesRecoverPasswordSuccessActivity.RecoverLoginHashActivitySubcomponent.Factory {
    private RecoverLoginHashActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesRecoverPasswordSuccessActivity.RecoverLoginHashActivitySubcomponent create(
        RecoverLoginHashActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new RecoverLoginHashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Nested type from ActivityBindings_ContributesRecoverPasswordSuccessActivity; it injects
   * RecoverLoginHashActivity.
   */
  public final class RecoverLoginHashActivitySubcomponentImpl implements ActivityBindings_ContributesRecoverPasswordSuccessActivity.RecoverLoginHashActivitySubcomponent {
    private RecoverLoginHashActivitySubcomponentImpl(RecoverLoginHashActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Base fields plus the same cached recover-password factory used by three other screens.
     */
    private RecoverLoginHashActivity injectRecoverLoginHashActivity(RecoverLoginHashActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      RecoverLoginHashActivity_MembersInjector.injectFactory(instance, recoverPasswordViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RecoverLoginHashActivity activity) {
      injectRecoverLoginHashActivity(activity);
    }
  }

  /**
   * Factory for the type nested in ActivityBindings_ProvidesRecoverPasswordSuccessActivity; same
   * null check and new impl per call.
   */
  public final class RecoverPasswordSuccessActivitySubcomponentFactory implements ActivityBindings_ProvidesRecoverPasswordSuccessActivity.RecoverPasswordSuccessActivitySubcomponent.Factory {
    private RecoverPasswordSuccessActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ProvidesRecoverPasswordSuccessActivity.RecoverPasswordSuccessActivitySubcomponent create(
        RecoverPasswordSuccessActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new RecoverPasswordSuccessActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The recover-password success screen receives only the base fields.
   */
  public final class RecoverPasswordSuccessActivitySubcomponentImpl implements ActivityBindings_ProvidesRecoverPasswordSuccessActivity.RecoverPasswordSuccessActivitySubcomponent {
    private RecoverPasswordSuccessActivitySubcomponentImpl(RecoverPasswordSuccessActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Each call builds three new helpers, with a separate ResourceUtil behind each of them.
     */
    private RecoverPasswordSuccessActivity injectRecoverPasswordSuccessActivity(RecoverPasswordSuccessActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      return instance;
    }

    @Override
    public void inject(RecoverPasswordSuccessActivity activity) {
      injectRecoverPasswordSuccessActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class ChangePasswordActivitySubcomponentFactory implements ActivityBindings_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    private ChangePasswordActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Uses the outer getResourceUtil for its helpers.
   */
  public final class ChangePasswordActivitySubcomponentImpl implements ActivityBindings_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * The only recover-password screen that also receives the shared session besides the cached
     * factory.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      ChangePasswordActivity_MembersInjector.injectFactory(instance, recoverPasswordViewModelFactoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class MainActivitySubcomponentFactory implements ActivityBindings_ContributesMainActivity.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds no screen-specific helpers; the main screen only adds the session.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBindings_ContributesMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Base fields plus the cached session shared with the splash, login and other screens.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      MainActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Factory whose provider is stored under SubjectDetailActivity; same null check and new impl.
   */
  public final class SubjectDetailActivitySubcomponentFactory implements ActivityBindings_ContributesCourseDetailsActivity.SubjectDetailActivitySubcomponent.Factory {
    private SubjectDetailActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesCourseDetailsActivity.SubjectDetailActivitySubcomponent create(
        SubjectDetailActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new SubjectDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Nested type from ActivityBindings_ContributesCourseDetailsActivity; it injects
   * SubjectDetailActivity.
   */
  public final class SubjectDetailActivitySubcomponentImpl implements ActivityBindings_ContributesCourseDetailsActivity.SubjectDetailActivitySubcomponent {
    private SubjectDetailActivitySubcomponentImpl(SubjectDetailActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * After the base fields it sets the personal-courses factory, cache manager, session,
     * repository and project DAO, all shared cached instances. The GlideImageLoader is created
     * with new on each injection because no provider exists for it.
     */
    private SubjectDetailActivity injectSubjectDetailActivity(SubjectDetailActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      SubjectDetailActivity_MembersInjector.injectFactory(instance, personalCoursesViewModelFactoryProvider.get());
      SubjectDetailActivity_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      SubjectDetailActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      SubjectDetailActivity_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      SubjectDetailActivity_MembersInjector.injectCourseRepository(instance, providesCourseRepositoryProvider.get());
      SubjectDetailActivity_MembersInjector.injectProjectDao(instance, providesProjectDaoProvider.get());
      return instance;
    }

    @Override
    public void inject(SubjectDetailActivity activity) {
      injectSubjectDetailActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class SambaTestActivitySubcomponentFactory implements ActivityBindings_ContributesSambaTestActivity.SambaTestActivitySubcomponent.Factory {
    private SambaTestActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesSambaTestActivity.SambaTestActivitySubcomponent create(
        SambaTestActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new SambaTestActivitySubcomponentImpl(activity);
    }
  }

  public final class SambaTestActivitySubcomponentImpl implements ActivityBindings_ContributesSambaTestActivity.SambaTestActivitySubcomponent {
    private SambaTestActivitySubcomponentImpl(SambaTestActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Base fields only, like the terms-of-use and recover-password-success screens.
     */
    private SambaTestActivity injectSambaTestActivity(SambaTestActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      return instance;
    }

    @Override
    public void inject(SambaTestActivity activity) {
      injectSambaTestActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class LiveEventsActivitySubcomponentFactory implements ActivityBindings_ContributesLiveEventsActivity.LiveEventsActivitySubcomponent.Factory {
    private LiveEventsActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesLiveEventsActivity.LiveEventsActivitySubcomponent create(
        LiveEventsActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new LiveEventsActivitySubcomponentImpl(activity);
    }
  }

  public final class LiveEventsActivitySubcomponentImpl implements ActivityBindings_ContributesLiveEventsActivity.LiveEventsActivitySubcomponent {
    private LiveEventsActivitySubcomponentImpl(LiveEventsActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * New GlideImageLoader and DateUtil objects on each injection, then the cached live-events
     * factory.
     */
    private LiveEventsActivity injectLiveEventsActivity(LiveEventsActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      LiveEventsActivity_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      LiveEventsActivity_MembersInjector.injectDateUtil(instance, new DateUtil());
      LiveEventsActivity_MembersInjector.injectFactory(instance, liveEventsViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveEventsActivity activity) {
      injectLiveEventsActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class PersonalCourseDetailsActivitySubcomponentFactory implements ActivityBindings_ContributesPersonalCourseDetailsActivity.PersonalCourseDetailsActivitySubcomponent.Factory {
    private PersonalCourseDetailsActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesPersonalCourseDetailsActivity.PersonalCourseDetailsActivitySubcomponent create(
        PersonalCourseDetailsActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new PersonalCourseDetailsActivitySubcomponentImpl(activity);
    }
  }

  public final class PersonalCourseDetailsActivitySubcomponentImpl implements ActivityBindings_ContributesPersonalCourseDetailsActivity.PersonalCourseDetailsActivitySubcomponent {
    private PersonalCourseDetailsActivitySubcomponentImpl(PersonalCourseDetailsActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Receives the details factory rather than the list factory, the shared repository, DAO and
     * cache manager, and a course mapper built fresh by getCourseMapper instead of
     * courseMapperProvider.
     */
    private PersonalCourseDetailsActivity injectPersonalCourseDetailsActivity(PersonalCourseDetailsActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      PersonalCourseDetailsActivity_MembersInjector.injectFactory(instance, personalCoursesDetailsViewModelFactoryProvider.get());
      PersonalCourseDetailsActivity_MembersInjector.injectCourseRepository(instance, providesCourseRepositoryProvider.get());
      PersonalCourseDetailsActivity_MembersInjector.injectProjectDao(instance, providesProjectDaoProvider.get());
      PersonalCourseDetailsActivity_MembersInjector.injectCourseMapper(instance, getCourseMapper());
      PersonalCourseDetailsActivity_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PersonalCourseDetailsActivity activity) {
      injectPersonalCourseDetailsActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class EvaluateActivitySubcomponentFactory implements ActivityBindings_ContributesEvaluateActivity.EvaluateActivitySubcomponent.Factory {
    private EvaluateActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesEvaluateActivity.EvaluateActivitySubcomponent create(
        EvaluateActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new EvaluateActivitySubcomponentImpl(activity);
    }
  }

  public final class EvaluateActivitySubcomponentImpl implements ActivityBindings_ContributesEvaluateActivity.EvaluateActivitySubcomponent {
    private EvaluateActivitySubcomponentImpl(EvaluateActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Sets the cached evaluate factory, cache manager, repository and project DAO, plus a new
     * image loader.
     */
    private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      EvaluateActivity_MembersInjector.injectFactory(instance, evaluateViewModelFactoryProvider.get());
      EvaluateActivity_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      EvaluateActivity_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      EvaluateActivity_MembersInjector.injectCourseRepository(instance, providesCourseRepositoryProvider.get());
      EvaluateActivity_MembersInjector.injectProjectDao(instance, providesProjectDaoProvider.get());
      return instance;
    }

    @Override
    public void inject(EvaluateActivity activity) {
      injectEvaluateActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class ConfirmEvaluationActivitySubcomponentFactory implements ActivityBindings_ContributesConfirmEvaluationActivity.ConfirmEvaluationActivitySubcomponent.Factory {
    private ConfirmEvaluationActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesConfirmEvaluationActivity.ConfirmEvaluationActivitySubcomponent create(
        ConfirmEvaluationActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ConfirmEvaluationActivitySubcomponentImpl(activity);
    }
  }

  public final class ConfirmEvaluationActivitySubcomponentImpl implements ActivityBindings_ContributesConfirmEvaluationActivity.ConfirmEvaluationActivitySubcomponent {
    private ConfirmEvaluationActivitySubcomponentImpl(ConfirmEvaluationActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Receives no view-model factory; only the cache manager and the course repository beyond the
     * base fields.
     */
    private ConfirmEvaluationActivity injectConfirmEvaluationActivity(ConfirmEvaluationActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      ConfirmEvaluationActivity_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      ConfirmEvaluationActivity_MembersInjector.injectCourseRepository(instance, providesCourseRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ConfirmEvaluationActivity activity) {
      injectConfirmEvaluationActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class ChatActivitySubcomponentFactory implements ActivityBindings_ContributesChatActivity.ChatActivitySubcomponent.Factory {
    private ChatActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesChatActivity.ChatActivitySubcomponent create(
        ChatActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ChatActivitySubcomponentImpl(activity);
    }
  }

  public final class ChatActivitySubcomponentImpl implements ActivityBindings_ContributesChatActivity.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Combines the cached chat factory with course pieces: the cache manager, the repository, and
     * a fresh course mapper from getCourseMapper.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      ChatActivity_MembersInjector.injectFactory(instance, chatViewModelFactoryProvider.get());
      ChatActivity_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      ChatActivity_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      ChatActivity_MembersInjector.injectCourseRepository(instance, providesCourseRepositoryProvider.get());
      ChatActivity_MembersInjector.injectCourseMapper(instance, getCourseMapper());
      return instance;
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class ConsultingDetailsActivitySubcomponentFactory implements ActivityBindings_ContributesConsultingDetailsActivity.ConsultingDetailsActivitySubcomponent.Factory {
    private ConsultingDetailsActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesConsultingDetailsActivity.ConsultingDetailsActivitySubcomponent create(
        ConsultingDetailsActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ConsultingDetailsActivitySubcomponentImpl(activity);
    }
  }

  public final class ConsultingDetailsActivitySubcomponentImpl implements ActivityBindings_ContributesConsultingDetailsActivity.ConsultingDetailsActivitySubcomponent {
    private ConsultingDetailsActivitySubcomponentImpl(ConsultingDetailsActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Receives the personal-courses factory, the same instance SubjectDetailActivity and three
     * fragments get, plus the session and a fresh course mapper.
     */
    private ConsultingDetailsActivity injectConsultingDetailsActivity(ConsultingDetailsActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      ConsultingDetailsActivity_MembersInjector.injectFactory(instance, personalCoursesViewModelFactoryProvider.get());
      ConsultingDetailsActivity_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      ConsultingDetailsActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      ConsultingDetailsActivity_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      ConsultingDetailsActivity_MembersInjector.injectCourseRepository(instance, providesCourseRepositoryProvider.get());
      ConsultingDetailsActivity_MembersInjector.injectCourseMapper(instance, getCourseMapper());
      return instance;
    }

    @Override
    public void inject(ConsultingDetailsActivity activity) {
      injectConsultingDetailsActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class SearchActivitySubcomponentFactory implements ActivityBindings_ContributesSearchActivity.SearchActivitySubcomponent.Factory {
    private SearchActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ContributesSearchActivity.SearchActivitySubcomponent create(
        SearchActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  public final class SearchActivitySubcomponentImpl implements ActivityBindings_ContributesSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Base fields plus the cached search factory, which holds only the course repository.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      SearchActivity_MembersInjector.injectFactory(instance, searchViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class LojaImpActivitySubcomponentFactory implements ActivityBindings_ProvidesLojaImpActivity.LojaImpActivitySubcomponent.Factory {
    private LojaImpActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ProvidesLojaImpActivity.LojaImpActivitySubcomponent create(
        LojaImpActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new LojaImpActivitySubcomponentImpl(activity);
    }
  }

  public final class LojaImpActivitySubcomponentImpl implements ActivityBindings_ProvidesLojaImpActivity.LojaImpActivitySubcomponent {
    private LojaImpActivitySubcomponentImpl(LojaImpActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * Base fields plus the cached loja factory built from the session alone.
     */
    private LojaImpActivity injectLojaImpActivity(LojaImpActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      LojaImpActivity_MembersInjector.injectFactory(instance, lojaImpViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LojaImpActivity activity) {
      injectLojaImpActivity(activity);
    }
  }

  /**
   * Same create pattern as the other activity factories.
   */
  public final class MeusDadosActivitySubcomponentFactory implements ActivityBindings_ProvidesMeusDadosActivity.MeusDadosActivitySubcomponent.Factory {
    private MeusDadosActivitySubcomponentFactory() {}

    @Override
    public ActivityBindings_ProvidesMeusDadosActivity.MeusDadosActivitySubcomponent create(
        MeusDadosActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new MeusDadosActivitySubcomponentImpl(activity);
    }
  }

  public final class MeusDadosActivitySubcomponentImpl implements ActivityBindings_ProvidesMeusDadosActivity.MeusDadosActivitySubcomponent {
    private MeusDadosActivitySubcomponentImpl(MeusDadosActivity activity) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * The meus-dados factory set here is the same cached instance HomeFragment receives through
     * injectFactoryMeusDados.
     */
    private MeusDadosActivity injectMeusDadosActivity(MeusDadosActivity instance) {
      ImpBaseActivity_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      ImpBaseActivity_MembersInjector.injectStringUtil(instance, getStringUtil());
      MeusDadosActivity_MembersInjector.injectFactory(instance, meusDadosViewModelFactoryProvider.get());
      MeusDadosActivity_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    @Override
    public void inject(MeusDadosActivity activity) {
      injectMeusDadosActivity(activity);
    }
  }

  /**
   * Fragment factories follow the activity pattern: a null fragment throws NullPointerException,
   * otherwise a new impl.
   */
  public final class OnboardingItemFragmentSubcomponentFactory implements FragmentBindings_ProvidesOnboardingItemFragment.OnboardingItemFragmentSubcomponent.Factory {
    private OnboardingItemFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesOnboardingItemFragment.OnboardingItemFragmentSubcomponent create(
        OnboardingItemFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new OnboardingItemFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fragment subcomponents build no ConnectionUtil of their own unless the fragment's injector
   * asks for one.
   */
  public final class OnboardingItemFragmentSubcomponentImpl implements FragmentBindings_ProvidesOnboardingItemFragment.OnboardingItemFragmentSubcomponent {
    private OnboardingItemFragmentSubcomponentImpl(OnboardingItemFragment fragment) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Uses ImpBaseFragment's injector, which sets only the resource and string utils; unlike
     * ImpBaseActivity, it sets no ConnectionUtil.
     */
    private OnboardingItemFragment injectOnboardingItemFragment(OnboardingItemFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      return instance;
    }

    @Override
    public void inject(OnboardingItemFragment fragment) {
      injectOnboardingItemFragment(fragment);
    }
  }

  /**
   * Same create pattern as the other fragment factories.
   */
  public final class HomeFragmentSubcomponentFactory implements FragmentBindings_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory {
    private HomeFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class HomeFragmentSubcomponentImpl implements FragmentBindings_ProvidesHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

    /**
     * The pager manager gets its own new ResourceUtil from the outer method.
     */
    private CampaingPagerManager getCampaingPagerManager() {
      return new CampaingPagerManager(getResourceUtil());
    }

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    private ConnectionUtil getConnectionUtil() {
      return injectConnectionUtil(ConnectionUtil_Factory.newInstance(providesContextProvider.get()));
    }

    private ConnectionUtil injectConnectionUtil(ConnectionUtil instance) {
      ConnectionUtil_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    /**
     * ConnectionUtil arrives through HomeFragment's own injector, not the base one. It receives
     * two cached view-model factories, home and meus-dados, plus the shared cache manager and a
     * new pager manager and image loader.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      HomeFragment_MembersInjector.injectConnectionUtil(instance, getConnectionUtil());
      HomeFragment_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      HomeFragment_MembersInjector.injectFactory(instance, homeViewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectFactoryMeusDados(instance, meusDadosViewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectCampaingPagerManager(instance, getCampaingPagerManager());
      HomeFragment_MembersInjector.injectCourseCacheManager(instance, courseCacheManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Same create pattern as the other fragment factories.
   */
  public final class PersonalCoursesFragmentSubcomponentFactory implements FragmentBindings_ProvidesPersonalVideosFragment.PersonalCoursesFragmentSubcomponent.Factory {
    private PersonalCoursesFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesPersonalVideosFragment.PersonalCoursesFragmentSubcomponent create(
        PersonalCoursesFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new PersonalCoursesFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PersonalCoursesFragmentSubcomponentImpl implements FragmentBindings_ProvidesPersonalVideosFragment.PersonalCoursesFragmentSubcomponent {
    private PersonalCoursesFragmentSubcomponentImpl(PersonalCoursesFragment fragment) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Base fragment fields plus the shared personal-courses factory and a new image loader.
     */
    private PersonalCoursesFragment injectPersonalCoursesFragment(PersonalCoursesFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      PersonalCoursesFragment_MembersInjector.injectFactory(instance, personalCoursesViewModelFactoryProvider.get());
      PersonalCoursesFragment_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    @Override
    public void inject(PersonalCoursesFragment fragment) {
      injectPersonalCoursesFragment(fragment);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class FavoritesFragmentSubcomponentFactory implements FragmentBindings_ProvidesFavoritesFragment.FavoritesFragmentSubcomponent.Factory {
    private FavoritesFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesFavoritesFragment.FavoritesFragmentSubcomponent create(
        FavoritesFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new FavoritesFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FavoritesFragmentSubcomponentImpl implements FragmentBindings_ProvidesFavoritesFragment.FavoritesFragmentSubcomponent {
    private FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Calls PersonalCoursesFragment_MembersInjector, so it sets the same factory and image loader
     * fields as the personal-courses fragment. A field declared only on FavoritesFragment would
     * need its own injector call here.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      PersonalCoursesFragment_MembersInjector.injectFactory(instance, personalCoursesViewModelFactoryProvider.get());
      PersonalCoursesFragment_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }
  }

  /**
   * Same create pattern as the other fragment factories.
   */
  public final class DownloadsFragmentSubcomponentFactory implements FragmentBindings_ProvidesDownloadsFragment.DownloadsFragmentSubcomponent.Factory {
    private DownloadsFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesDownloadsFragment.DownloadsFragmentSubcomponent create(
        DownloadsFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new DownloadsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class DownloadsFragmentSubcomponentImpl implements FragmentBindings_ProvidesDownloadsFragment.DownloadsFragmentSubcomponent {
    private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Same injector calls as the favorites subcomponent, so both fragments share the cached
     * personal-courses factory.
     */
    private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      PersonalCoursesFragment_MembersInjector.injectFactory(instance, personalCoursesViewModelFactoryProvider.get());
      PersonalCoursesFragment_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    @Override
    public void inject(DownloadsFragment fragment) {
      injectDownloadsFragment(fragment);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class SettingsFragmentSubcomponentFactory implements FragmentBindings_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private SettingsFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SettingsFragmentSubcomponentImpl implements FragmentBindings_ProvidesSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    /**
     * Skips the ImpBaseFragment injector entirely and sets only the shared session and the cached
     * database, so the base resource and string fields stay unset by this component.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      SettingsFragment_MembersInjector.injectDb(instance, appDatabaseProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }
  }

  /**
   * Same create pattern as the other fragment factories.
   */
  public final class CampaingItemFragmentSubcomponentFactory implements FragmentBindings_ProvidesCampaingItemFragment.CampaingItemFragmentSubcomponent.Factory {
    private CampaingItemFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesCampaingItemFragment.CampaingItemFragmentSubcomponent create(
        CampaingItemFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new CampaingItemFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CampaingItemFragmentSubcomponentImpl implements FragmentBindings_ProvidesCampaingItemFragment.CampaingItemFragmentSubcomponent {
    private CampaingItemFragmentSubcomponentImpl(CampaingItemFragment fragment) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Base fragment fields plus a new image loader; no view-model factory.
     */
    private CampaingItemFragment injectCampaingItemFragment(CampaingItemFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      CampaingItemFragment_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    @Override
    public void inject(CampaingItemFragment fragment) {
      injectCampaingItemFragment(fragment);
    }
  }

  /**
   * Same create pattern: null throws, otherwise a new impl.
   */
  public final class ActiveChatsListFragmentSubcomponentFactory implements FragmentBindings_ProvidesActiveChatsListFragment.ActiveChatsListFragmentSubcomponent.Factory {
    private ActiveChatsListFragmentSubcomponentFactory() {}

    @Override
    public FragmentBindings_ProvidesActiveChatsListFragment.ActiveChatsListFragmentSubcomponent create(
        ActiveChatsListFragment fragment) {
      if (fragment == null) {
        throw new NullPointerException();
      }
      return new ActiveChatsListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ActiveChatsListFragmentSubcomponentImpl implements FragmentBindings_ProvidesActiveChatsListFragment.ActiveChatsListFragmentSubcomponent {
    private ActiveChatsListFragmentSubcomponentImpl(ActiveChatsListFragment fragment) {}

    private StringUtil getStringUtil() {
      return new StringUtil(getResourceUtil());
    }

    /**
     * Base fragment fields, a new image loader and the cached active-chats-list factory, which
     * shares the chat repository with ChatActivity's factory.
     */
    private ActiveChatsListFragment injectActiveChatsListFragment(ActiveChatsListFragment instance) {
      ImpBaseFragment_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      ImpBaseFragment_MembersInjector.injectStringUtil(instance, getStringUtil());
      ActiveChatsListFragment_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      ActiveChatsListFragment_MembersInjector.injectFactory(instance, activeChatsListViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActiveChatsListFragment fragment) {
      injectActiveChatsListFragment(fragment);
    }
  }

  /**
   * Dialog factory with the same null check and new impl per call.
   */
  public final class LoadingDialogSubcomponentFactory implements DialogFragmentBindings_ProvidesLoadingDialog.LoadingDialogSubcomponent.Factory {
    private LoadingDialogSubcomponentFactory() {}

    @Override
    public DialogFragmentBindings_ProvidesLoadingDialog.LoadingDialogSubcomponent create(
        LoadingDialog dialog) {
      if (dialog == null) {
        throw new NullPointerException();
      }
      return new LoadingDialogSubcomponentImpl(dialog);
    }
  }

  public final class LoadingDialogSubcomponentImpl implements DialogFragmentBindings_ProvidesLoadingDialog.LoadingDialogSubcomponent {
    private LoadingDialogSubcomponentImpl(LoadingDialog dialog) {}

    /**
     * Sets only ResourceUtil through the dialog's own injector, using a new object from the outer
     * getResourceUtil.
     */
    private LoadingDialog injectLoadingDialog(LoadingDialog instance) {
      LoadingDialog_MembersInjector.injectResourceUtil(instance, getResourceUtil());
      return instance;
    }

    @Override
    public void inject(LoadingDialog dialog) {
      injectLoadingDialog(dialog);
    }
  }
}
