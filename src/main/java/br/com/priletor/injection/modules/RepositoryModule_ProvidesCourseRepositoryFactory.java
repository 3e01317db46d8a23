/*
 * Builds a CourseRepository on demand by collecting 24 dependencies and passing them to
 * RepositoryModule.providesCourseRepository. The dependencies are four APIs, a
 * CoroutineContextProvider, a CourseCacheManager, a CourseMapper, thirteen domain mappers and four
 * DAOs. The module and the 24 providers pass through four signatures in one fixed order: the
 * constructor, create, the argument list in get(), and the static proxy. Adding or removing a
 * dependency means editing all four consistently. get() queries every provider on each call and
 * routes through the static proxy, which refuses a null result. Any reuse of repository instances
 * therefore has to come from the module or the providers, not from this class.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.comercial.api.ComercialApi;
import br.com.priletor.api.comercial.mappers.CursosRenovacaoMapper;
import br.com.priletor.api.general.mappers.ApiResponseDomainMapper;
import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.matrix.api.MatrixApi;
import br.com.priletor.api.matrix.mappers.ConsultingListDomainMapper;
import br.com.priletor.api.matrix.mappers.CourseDetailsDomainMapper;
import br.com.priletor.api.matrix.mappers.FavoriteProjectDomainMapper;
import br.com.priletor.api.matrix.mappers.LastVideosDomainMapper;
import br.com.priletor.api.matrix.mappers.MatrizMapper;
import br.com.priletor.api.matrix.mappers.PedagogicalProjectDomainMapper;
import br.com.priletor.api.matrix.mappers.PlannerDomainMapper;
import br.com.priletor.api.matrix.mappers.SearchDomainMapper;
import br.com.priletor.api.matrix.mappers.TokenDomainMapper;
import br.com.priletor.api.matrix.mappers.VideoFilesDomainMapper;
import br.com.priletor.api.urls.api.UrlApi;
import br.com.priletor.api.urls.mappers.UrlPlannerDomainMapper;
import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.personalcourses.downloads.ModuleDao;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.app.personalcourses.downloads.SubjectDao;
import br.com.priletor.app.personalcourses.downloads.VideoDao;
import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCourseRepositoryFactory implements Provider<CourseRepository> {
  /**
   * Receives all 24 resolved values on each get() and is the only place a CourseRepository is
   * actually made.
   */
  public final RepositoryModule module;

  public final Provider<MatrixApi> matrixApiProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<UrlApi> urlApiProvider;

  public final Provider<ComercialApi> comercialApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Supplies the PedagogicalProjectDomainMapper; despite the generic field name, that is the type
   * the proxy receives as pedagogicalProjectDomainMapper.
   */
  public final Provider<PedagogicalProjectDomainMapper> domainMapperProvider;

  /**
   * The CourseCacheManager is passed straight through; this class neither reads it nor stores
   * anything it returns.
   */
  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<CourseMapper> courseMapperProvider;

  public final Provider<FavoriteProjectDomainMapper> favoriteMapperProvider;

  /**
   * Supplies the ApiResponseDomainMapper, which the proxy receives as apiResponseDomainMapper.
   */
  public final Provider<ApiResponseDomainMapper> apiMapperProvider;

  public final Provider<CourseDetailsDomainMapper> courseDetailsDomainMapperProvider;

  public final Provider<VideoFilesDomainMapper> videoFileMapperProvider;

  /**
   * Supplies the MatrizMapper, received by the proxy under the name matrizDomainMapper.
   */
  public final Provider<MatrizMapper> matrizMapperProvider;

  public final Provider<UrlPlannerDomainMapper> urlPlannerDomainMapperProvider;

  /**
   * Supplies the CursosRenovacaoMapper, received by the proxy as cursoRenovacaoDomainMapper.
   */
  public final Provider<CursosRenovacaoMapper> cursosRenovacaoMapperProvider;

  public final Provider<LastVideosDomainMapper> lastVideosMapperProvider;

  public final Provider<ConsultingListDomainMapper> consultingListMapperProvider;

  public final Provider<TokenDomainMapper> tokenDomainMapperProvider;

  public final Provider<PlannerDomainMapper> plannerDomainMapperProvider;

  public final Provider<SearchDomainMapper> searchDomainMapperProvider;

  /**
   * The four DAO providers come last in every parameter list here, in this order: project,
   * subject, module, video.
   */
  public final Provider<PedagogicalProjectDao> projectDaoProvider;

  public final Provider<SubjectDao> subjectDaoProvider;

  public final Provider<ModuleDao> moduleDaoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  /**
   * Only assigns the 25 references. No provider is invoked, so constructing the factory is cheap
   * even though a full repository needs 24 dependencies.
   */
  public RepositoryModule_ProvidesCourseRepositoryFactory(RepositoryModule module,
      Provider<MatrixApi> matrixApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<UrlApi> urlApiProvider,
      Provider<ComercialApi> comercialApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<PedagogicalProjectDomainMapper> domainMapperProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<FavoriteProjectDomainMapper> favoriteMapperProvider,
      Provider<ApiResponseDomainMapper> apiMapperProvider,
      Provider<CourseDetailsDomainMapper> courseDetailsDomainMapperProvider,
      Provider<VideoFilesDomainMapper> videoFileMapperProvider,
      Provider<MatrizMapper> matrizMapperProvider,
      Provider<UrlPlannerDomainMapper> urlPlannerDomainMapperProvider,
      Provider<CursosRenovacaoMapper> cursosRenovacaoMapperProvider,
      Provider<LastVideosDomainMapper> lastVideosMapperProvider,
      Provider<ConsultingListDomainMapper> consultingListMapperProvider,
      Provider<TokenDomainMapper> tokenDomainMapperProvider,
      Provider<PlannerDomainMapper> plannerDomainMapperProvider,
      Provider<SearchDomainMapper> searchDomainMapperProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider,
      Provider<SubjectDao> subjectDaoProvider,
      Provider<ModuleDao> moduleDaoProvider,
      Provider<VideoDao> videoDaoProvider) {
    this.module = module;
    this.matrixApiProvider = matrixApiProvider;
    this.userApiProvider = userApiProvider;
    this.urlApiProvider = urlApiProvider;
    this.comercialApiProvider = comercialApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.favoriteMapperProvider = favoriteMapperProvider;
    this.apiMapperProvider = apiMapperProvider;
    this.courseDetailsDomainMapperProvider = courseDetailsDomainMapperProvider;
    this.videoFileMapperProvider = videoFileMapperProvider;
    this.matrizMapperProvider = matrizMapperProvider;
    this.urlPlannerDomainMapperProvider = urlPlannerDomainMapperProvider;
    this.cursosRenovacaoMapperProvider = cursosRenovacaoMapperProvider;
    this.lastVideosMapperProvider = lastVideosMapperProvider;
    this.consultingListMapperProvider = consultingListMapperProvider;
    this.tokenDomainMapperProvider = tokenDomainMapperProvider;
    this.plannerDomainMapperProvider = plannerDomainMapperProvider;
    this.searchDomainMapperProvider = searchDomainMapperProvider;
    this.projectDaoProvider = projectDaoProvider;
    this.subjectDaoProvider = subjectDaoProvider;
    this.moduleDaoProvider = moduleDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public CourseRepository get() {
    // Calls all 24 providers left to right in field order, then the module. For example, if
    // urlApiProvider.get() throws, only the MatrixApi and UserApi have been fetched, and neither
    // the remaining providers nor the module run. Each call repeats every lookup.
    return
        providesCourseRepository(
            module,
            matrixApiProvider.get(),
            userApiProvider.get(),
            urlApiProvider.get(),
            comercialApiProvider.get(),
            coroutineContextProvider.get(),
            domainMapperProvider.get(),
            courseCacheManagerProvider.get(),
            courseMapperProvider.get(),
            favoriteMapperProvider.get(),
            apiMapperProvider.get(),
            courseDetailsDomainMapperProvider.get(),
            videoFileMapperProvider.get(),
            matrizMapperProvider.get(),
            urlPlannerDomainMapperProvider.get(),
            cursosRenovacaoMapperProvider.get(),
            lastVideosMapperProvider.get(),
            consultingListMapperProvider.get(),
            tokenDomainMapperProvider.get(),
            plannerDomainMapperProvider.get(),
            searchDomainMapperProvider.get(),
            projectDaoProvider.get(),
            subjectDaoProvider.get(),
            moduleDaoProvider.get(),
            videoDaoProvider.get());
  }

  /**
   * Static alternative to the constructor with an identical parameter order; it only wraps the
   * providers and resolves nothing.
   */
  public static RepositoryModule_ProvidesCourseRepositoryFactory create(
      RepositoryModule module,
      Provider<MatrixApi> matrixApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<UrlApi> urlApiProvider,
      Provider<ComercialApi> comercialApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<PedagogicalProjectDomainMapper> domainMapperProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<FavoriteProjectDomainMapper> favoriteMapperProvider,
      Provider<ApiResponseDomainMapper> apiMapperProvider,
      Provider<CourseDetailsDomainMapper> courseDetailsDomainMapperProvider,
      Provider<VideoFilesDomainMapper> videoFileMapperProvider,
      Provider<MatrizMapper> matrizMapperProvider,
      Provider<UrlPlannerDomainMapper> urlPlannerDomainMapperProvider,
      Provider<CursosRenovacaoMapper> cursosRenovacaoMapperProvider,
      Provider<LastVideosDomainMapper> lastVideosMapperProvider,
      Provider<ConsultingListDomainMapper> consultingListMapperProvider,
      Provider<TokenDomainMapper> tokenDomainMapperProvider,
      Provider<PlannerDomainMapper> plannerDomainMapperProvider,
      Provider<SearchDomainMapper> searchDomainMapperProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider,
      Provider<SubjectDao> subjectDaoProvider,
      Provider<ModuleDao> moduleDaoProvider,
      Provider<VideoDao> videoDaoProvider) {
    return new RepositoryModule_ProvidesCourseRepositoryFactory(
        module,
        matrixApiProvider,
        userApiProvider,
        urlApiProvider,
        comercialApiProvider,
        coroutineContextProvider,
        domainMapperProvider,
        courseCacheManagerProvider,
        courseMapperProvider,
        favoriteMapperProvider,
        apiMapperProvider,
        courseDetailsDomainMapperProvider,
        videoFileMapperProvider,
        matrizMapperProvider,
        urlPlannerDomainMapperProvider,
        cursosRenovacaoMapperProvider,
        lastVideosMapperProvider,
        consultingListMapperProvider,
        tokenDomainMapperProvider,
        plannerDomainMapperProvider,
        searchDomainMapperProvider,
        projectDaoProvider,
        subjectDaoProvider,
        moduleDaoProvider,
        videoDaoProvider);
  }

  /** Proxies {@link RepositoryModule#providesCourseRepository} and rejects a null result. */
  public static CourseRepository providesCourseRepository(RepositoryModule instance,
       MatrixApi matrixApi, UserApi userApi, UrlApi urlApi, ComercialApi comercialApi, CoroutineContextProvider coroutineContextProvider, PedagogicalProjectDomainMapper pedagogicalProjectDomainMapper, CourseCacheManager courseCacheManager, CourseMapper courseMapper, FavoriteProjectDomainMapper favoriteMapper, ApiResponseDomainMapper apiResponseDomainMapper, CourseDetailsDomainMapper courseDetailsDomainMapper, VideoFilesDomainMapper videoFilesDomainMapper, MatrizMapper matrizDomainMapper, UrlPlannerDomainMapper urlPlannerDomainMapper, CursosRenovacaoMapper cursoRenovacaoDomainMapper, LastVideosDomainMapper lastVideosDomainMapper, ConsultingListDomainMapper consultingListDomainMapper, TokenDomainMapper tokenDomainMapper, PlannerDomainMapper plannerDomainMapper, SearchDomainMapper searchDomainMapper, PedagogicalProjectDao projectDao, SubjectDao subjectDao, ModuleDao moduleDao, VideoDao videoDao) {
    // Passes the 24 values to the module unchanged and in the order they arrived. The local
    // variable lets the null check run before the value escapes.
    CourseRepository repository = instance.providesCourseRepository(matrixApi, userApi, urlApi, comercialApi, coroutineContextProvider, pedagogicalProjectDomainMapper, courseCacheManager, courseMapper, favoriteMapper, apiResponseDomainMapper, courseDetailsDomainMapper, videoFilesDomainMapper, matrizDomainMapper, urlPlannerDomainMapper, cursoRenovacaoDomainMapper, lastVideosDomainMapper, consultingListDomainMapper, tokenDomainMapper, plannerDomainMapper, searchDomainMapper, projectDao, subjectDao, moduleDao, videoDao);
    // A null from the module becomes a NullPointerException with this message, so get() returns
    // only non-null repositories.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
