/*
 * Fills the eight injectable fields of an EvaluateActivity from Providers given at construction.
 * Three values go through the static setters of ImpBaseActivity_MembersInjector. The other five go
 * through this class's own static setters: the view-model factory, cache manager, image loader,
 * repository and DAO. injectMembers resolves every provider once per call. The setters are public
 * and static, so other code can set a single field without building the injector.
 */
package br.com.priletor.app.evaluation;

import dagger.MembersInjector;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  /**
   * Any Provider of EvaluateViewModelFactory fits here. EvaluateViewModelFactory_Factory in this
   * package is one such Provider, and it builds a new factory on each get.
   */
  public final Provider<EvaluateViewModelFactory> factoryProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<PedagogicalProjectDao> projectDaoProvider;

  /**
   * Stores the eight providers exactly as given, with no null checks. Nothing is resolved until
   * injectMembers runs.
   */
  public EvaluateActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<EvaluateViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  public static MembersInjector<EvaluateActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider, Provider<EvaluateViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider) {
    return new EvaluateActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, courseCacheManagerProvider, glideImageLoaderProvider, courseRepositoryProvider, projectDaoProvider);
  }

  /**
   * Each get happens here once per injected instance, so injecting two activities asks every
   * provider twice. A provider that throws leaves earlier fields written and later ones untouched.
   */
  @Override
  public void injectMembers(EvaluateActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
    injectProjectDao(instance, projectDaoProvider.get());
  }

  /**
   * Writes instance.factory directly, which needs the field to be non-private and reachable from
   * this package.
   */
  public static void injectFactory(EvaluateActivity instance, EvaluateViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectCourseCacheManager(EvaluateActivity instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }

  public static void injectGlideImageLoader(EvaluateActivity instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectCourseRepository(EvaluateActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  /**
   * projectDao receives whatever projectDaoProvider returned, null included, since nothing is
   * checked.
   */
  public static void injectProjectDao(EvaluateActivity instance,
      PedagogicalProjectDao projectDao) {
    instance.projectDao = projectDao;
  }
}
