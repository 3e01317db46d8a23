/*
 * Fills the injected fields of ConsultingDetailsActivity from nine providers. The constructor or
 * the static create method stores the providers, and injectMembers then asks each one for a value
 * and writes it into the activity. The three fields inherited from the base activity are set first
 * through that base class's own injector. The six fields declared for this activity follow, set
 * through the static inject methods, which assign the fields directly.
 */
package br.com.priletor.app.consulting;

import dagger.MembersInjector;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConsultingDetailsActivity_MembersInjector implements MembersInjector<ConsultingDetailsActivity> {
  /**
   * The providers are kept and queried on each injectMembers call, not when this injector is
   * built, so the values are whatever the providers return at injection time.
   */
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<PersonalCoursesViewModelFactory> factoryProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<CourseMapper> courseMapperProvider;

  public ConsultingDetailsActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseMapper> courseMapperProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseMapperProvider = courseMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor. The arguments are passed in the same
   * order, so swapping two providers of one type would wire the wrong fields.
   */
  public static MembersInjector<ConsultingDetailsActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseMapper> courseMapperProvider) {
    return new ConsultingDetailsActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, courseCacheManagerProvider, userSessionProvider, glideImageLoaderProvider, courseRepositoryProvider, courseMapperProvider);
  }

  /**
   * Values are written exactly as the providers return them; nothing here checks them for null.
   */
  @Override
  public void injectMembers(ConsultingDetailsActivity instance) {
    // Inherited fields go first and are set by the base class's injector rather than assigned
    // here.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    // Each get() is called once per injection. If a provider throws, the call stops here and the
    // fields after it stay unset.
    injectFactory(instance, factoryProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
    injectCourseMapper(instance, courseMapperProvider.get());
  }

  /**
   * These static methods assign the activity's field directly, so each target field must not be
   * private. They can also be called alone to set a single field.
   */
  public static void injectFactory(ConsultingDetailsActivity instance,
      PersonalCoursesViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectCourseCacheManager(ConsultingDetailsActivity instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }

  public static void injectUserSession(ConsultingDetailsActivity instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectGlideImageLoader(ConsultingDetailsActivity instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectCourseRepository(ConsultingDetailsActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  public static void injectCourseMapper(ConsultingDetailsActivity instance,
      CourseMapper courseMapper) {
    instance.courseMapper = courseMapper;
  }
}
