/*
 * Dagger member injector for SubjectDetailActivity. It keeps one Provider per dependency and, in
 * injectMembers, calls get on each one and assigns the result to the activity. The first three
 * values go into base-activity fields through ImpBaseActivity_MembersInjector's static helpers.
 * The other six are written to the activity's own fields by the static inject methods below, which
 * can also be called on their own.
 */
package br.com.priletor.app.course;

import dagger.MembersInjector;

import javax.inject.Provider;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

public final class SubjectDetailActivity_MembersInjector implements MembersInjector<SubjectDetailActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<PersonalCoursesViewModelFactory> factoryProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<PedagogicalProjectDao> projectDaoProvider;

  /**
   * The providers are stored without calling get. Each dependency is therefore resolved at
   * injection time, and whether that returns a new or a shared instance depends on the provider's
   * binding.
   */
  public SubjectDetailActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  /**
   * The result is the same as using the constructor; callers get it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SubjectDetailActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider) {
    return new SubjectDetailActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, courseCacheManagerProvider, userSessionProvider, glideImageLoaderProvider, courseRepositoryProvider, projectDaoProvider);
  }

  @Override
  public void injectMembers(SubjectDetailActivity instance) {
    // The base-class fields are filled before the subclass fields, matching the order of the
    // providers in the constructor.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    // Each get call happens once per injectMembers call, so injecting two activities asks every
    // provider twice.
    injectFactory(instance, factoryProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
    injectProjectDao(instance, projectDaoProvider.get());
  }

  /**
   * These helpers assign the field directly with no null check. For that to compile, the fields
   * must be visible from this package and not private.
   */
  public static void injectFactory(SubjectDetailActivity instance,
      PersonalCoursesViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectCourseCacheManager(SubjectDetailActivity instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }

  public static void injectUserSession(SubjectDetailActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectGlideImageLoader(SubjectDetailActivity instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectCourseRepository(SubjectDetailActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  public static void injectProjectDao(SubjectDetailActivity instance,
      PedagogicalProjectDao projectDao) {
    instance.projectDao = projectDao;
  }
}
