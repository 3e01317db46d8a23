/*
 * Fills the eight injectable fields of a PersonalCourseDetailsActivity. The constructor and create
 * store one provider per dependency in a fixed order. injectMembers later reads each provider once
 * and writes the values. The resource, connection and string utilities go through
 * ImpBaseActivity_MembersInjector for the base class. The view-model factory, course repository,
 * pedagogical project DAO, course mapper and course cache manager go through the static setters
 * below.
 */
package br.com.priletor.app.personalcourses;

import dagger.MembersInjector;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class PersonalCourseDetailsActivity_MembersInjector implements MembersInjector<PersonalCourseDetailsActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  /**
   * The activity receives the factory object itself, not a view model.
   */
  public final Provider<PersonalCoursesDetailsViewModelFactory> factoryProvider;

  /**
   * The activity gets its own repository reference here, apart from the one
   * PersonalCoursesDetailsViewModelFactory_Factory passes to the view-model factory. Whether both
   * are the same object depends on how this provider is scoped.
   */
  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<PedagogicalProjectDao> projectDaoProvider;

  public final Provider<CourseMapper> courseMapperProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public PersonalCourseDetailsActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesDetailsViewModelFactory> factoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.projectDaoProvider = projectDaoProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
  }

  public static MembersInjector<PersonalCourseDetailsActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesDetailsViewModelFactory> factoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PedagogicalProjectDao> projectDaoProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider) {
    return new PersonalCourseDetailsActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, courseRepositoryProvider, projectDaoProvider, courseMapperProvider, courseCacheManagerProvider);
  }

  /**
   * Each provider is read anew on every call, in the order shown: base-class fields first, then
   * the activity's five own fields. If a provider throws, the fields after it stay unset, while
   * the ones before it are already written.
   */
  @Override
  public void injectMembers(PersonalCourseDetailsActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
    injectProjectDao(instance, projectDaoProvider.get());
    injectCourseMapper(instance, courseMapperProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the activity cannot declare factory as private. A null instance
   * throws NullPointerException, and a null factory is stored without any check.
   */
  public static void injectFactory(PersonalCourseDetailsActivity instance,
      PersonalCoursesDetailsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectCourseRepository(PersonalCourseDetailsActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  public static void injectProjectDao(PersonalCourseDetailsActivity instance,
      PedagogicalProjectDao projectDao) {
    instance.projectDao = projectDao;
  }

  public static void injectCourseMapper(PersonalCourseDetailsActivity instance,
      CourseMapper courseMapper) {
    instance.courseMapper = courseMapper;
  }

  /**
   * Like the other setters, this can be called alone to replace just one field without going
   * through injectMembers.
   */
  public static void injectCourseCacheManager(PersonalCourseDetailsActivity instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }
}
