/*
 * Builds PersonalCoursesViewModelFactory objects from five providers. get reads the user session,
 * course repository, resource utility, application and pedagogical project DAO in that order and
 * hands them to newInstance, which constructs a new factory on every call. Unlike the
 * details-screen factory, this one also receives the project DAO.
 */
package br.com.priletor.app.personalcourses;

import android.app.Application;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class PersonalCoursesViewModelFactory_Factory implements Provider<PersonalCoursesViewModelFactory> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<Application> contextProvider;

  /**
   * This dependency is what separates this factory's inputs from the four taken by
   * PersonalCoursesDetailsViewModelFactory_Factory.
   */
  public final Provider<PedagogicalProjectDao> projectDaoProvider;

  public PersonalCoursesViewModelFactory_Factory(Provider<UserSession> userSessionProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<Application> contextProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.contextProvider = contextProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  @Override
  public PersonalCoursesViewModelFactory get() {
    // Every call reads all five providers again, so two factories built here share objects only if
    // the providers are scoped to return the same ones.
    return newInstance(userSessionProvider.get(), courseRepositoryProvider.get(), resourceUtilProvider.get(), contextProvider.get(), projectDaoProvider.get());
  }

  public static PersonalCoursesViewModelFactory_Factory create(
      Provider<UserSession> userSessionProvider, Provider<CourseRepository> courseRepositoryProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<Application> contextProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider) {
    return new PersonalCoursesViewModelFactory_Factory(userSessionProvider, courseRepositoryProvider, resourceUtilProvider, contextProvider, projectDaoProvider);
  }

  /**
   * Arguments map positionally onto the PersonalCoursesViewModelFactory constructor. Since no two
   * parameter types match, reordering them breaks compilation instead of silently mixing values.
   */
  public static PersonalCoursesViewModelFactory newInstance(UserSession userSession,
      CourseRepository courseRepository, ResourceUtil resourceUtil, Application context,
      PedagogicalProjectDao projectDao) {
    return new PersonalCoursesViewModelFactory(userSession, courseRepository, resourceUtil, context, projectDao);
  }
}
