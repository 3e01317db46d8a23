/*
 * Builds HomeViewModelFactory objects from eight dependency providers: the user session, the
 * course, campaign and live event repositories, the resource and connection utilities, the course
 * cache manager and the course mapper. get() resolves every provider once, in the constructor's
 * parameter order, and hands the values to newInstance, which calls the constructor. The providers
 * are set once at construction and never replaced. Repeated get() calls therefore reuse the same
 * providers while still creating a new factory object each time.
 */
package br.com.priletor.app.main.home;

import javax.inject.Provider;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.liveevents.repository.LiveEventsRepository;
import br.com.priletor.app.main.home.campaing.repository.CampaingRepository;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;

public final class HomeViewModelFactory_Factory implements Provider<HomeViewModelFactory> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<CampaingRepository> campaingRepositoryProvider;

  public final Provider<LiveEventsRepository> liveEventsRepositoryProvider;

  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<CourseMapper> courseMapperProvider;

  public HomeViewModelFactory_Factory(Provider<UserSession> userSessionProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CampaingRepository> campaingRepositoryProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<CourseMapper> courseMapperProvider) {
    this.userSessionProvider = userSessionProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.campaingRepositoryProvider = campaingRepositoryProvider;
    this.liveEventsRepositoryProvider = liveEventsRepositoryProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.courseMapperProvider = courseMapperProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order. An exception from one stops the rest, and no factory is built.
    return newInstance(userSessionProvider.get(), courseRepositoryProvider.get(), campaingRepositoryProvider.get(), liveEventsRepositoryProvider.get(), resourceUtilProvider.get(), connectionUtilProvider.get(), courseCacheManagerProvider.get(), courseMapperProvider.get());
  }

  /**
   * Gives the same result as the constructor, offered as a static entry point.
   */
  public static HomeViewModelFactory_Factory create(Provider<UserSession> userSessionProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CampaingRepository> campaingRepositoryProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<CourseMapper> courseMapperProvider) {
    return new HomeViewModelFactory_Factory(userSessionProvider, courseRepositoryProvider, campaingRepositoryProvider, liveEventsRepositoryProvider, resourceUtilProvider, connectionUtilProvider, courseCacheManagerProvider, courseMapperProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build a factory without providers. The
   * eight parameter types are all different, so passing them in the wrong order fails to compile.
   */
  public static HomeViewModelFactory newInstance(UserSession userSession,
      CourseRepository courseRepository, CampaingRepository campaingRepository,
      LiveEventsRepository liveEventsRepository, ResourceUtil resourceUtil,
      ConnectionUtil connectionUtil, CourseCacheManager courseCacheManager,
      CourseMapper courseMapper) {
    // Creates a new object on every call and caches nothing, so two get() calls return two
    // separate factories.
    return new HomeViewModelFactory(userSession, courseRepository, campaingRepository, liveEventsRepository, resourceUtil, connectionUtil, courseCacheManager, courseMapper);
  }
}
