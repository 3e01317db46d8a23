/*
 * Fills the injectable fields of a ConfirmEvaluationActivity from five Providers held since
 * construction. injectMembers takes one value from each provider on every call. It hands the first
 * three values to the static setters of ImpBaseActivity_MembersInjector, then writes this
 * activity's own two fields through the static methods below. Those methods write straight to the
 * activity's fields, so they can be called without an instance of this class.
 */
package br.com.priletor.app.evaluation;

import dagger.MembersInjector;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class ConfirmEvaluationActivity_MembersInjector implements MembersInjector<ConfirmEvaluationActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each one for a value
   * again. Whether that yields the same object depends on how the provider is bound.
   */
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public ConfirmEvaluationActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  /**
   * Only calls the constructor and stores the arguments unchecked, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public static MembersInjector<ConfirmEvaluationActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new ConfirmEvaluationActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, courseCacheManagerProvider, courseRepositoryProvider);
  }

  /**
   * Calls get on each provider in order. If one throws, the fields set before it stay set and the
   * later ones stay unset.
   */
  @Override
  public void injectMembers(ConfirmEvaluationActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check. It compiles only because courseCacheManager is
   * reachable from this package, so that field cannot be made private without breaking this line.
   */
  public static void injectCourseCacheManager(ConfirmEvaluationActivity instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }

  public static void injectCourseRepository(ConfirmEvaluationActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }
}
