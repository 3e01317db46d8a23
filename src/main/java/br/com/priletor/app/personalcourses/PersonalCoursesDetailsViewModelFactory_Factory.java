/*
 * Builds PersonalCoursesDetailsViewModelFactory objects for the dependency graph. get reads the
 * user session, course repository, resource utility and application providers once each, in that
 * order. It passes the values to newInstance, which constructs a new factory every time. The
 * application object fills the constructor's context parameter.
 */
package br.com.priletor.app.personalcourses;

import android.app.Application;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class PersonalCoursesDetailsViewModelFactory_Factory implements Provider<PersonalCoursesDetailsViewModelFactory> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<ResourceUtil> resourceUtilProvider;

  /**
   * Typed as Application, so the factory receives the process-wide application object rather than
   * an activity.
   */
  public final Provider<Application> contextProvider;

  public PersonalCoursesDetailsViewModelFactory_Factory(Provider<UserSession> userSessionProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<Application> contextProvider) {
    this.userSessionProvider = userSessionProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalCoursesDetailsViewModelFactory get() {
    return newInstance(userSessionProvider.get(), courseRepositoryProvider.get(), resourceUtilProvider.get(), contextProvider.get());
  }

  public static PersonalCoursesDetailsViewModelFactory_Factory create(
      Provider<UserSession> userSessionProvider, Provider<CourseRepository> courseRepositoryProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<Application> contextProvider) {
    return new PersonalCoursesDetailsViewModelFactory_Factory(userSessionProvider, courseRepositoryProvider, resourceUtilProvider, contextProvider);
  }

  /**
   * Arguments are passed positionally to the PersonalCoursesDetailsViewModelFactory constructor.
   * All four types differ, so a swapped argument fails to compile.
   */
  public static PersonalCoursesDetailsViewModelFactory newInstance(UserSession userSession,
      CourseRepository courseRepository, ResourceUtil resourceUtil, Application context) {
    return new PersonalCoursesDetailsViewModelFactory(userSession, courseRepository, resourceUtil, context);
  }
}
