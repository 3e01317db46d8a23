/*
 * Supplies CourseCacheManager objects built from two caches, one holding a list of Course and one
 * a list of Consulting. Both cache providers are kept from construction. Each get() requests one
 * cache from each provider and passes them to the constructor. newInstance() does the same with
 * caches the caller supplies.
 */
package br.com.priletor.api.matrix;

import br.com.priletor.app.main.home.consulting.models.Consulting;
import br.com.priletor.app.main.home.course.models.Course;
import br.com.priletor.util.cache.Cache;

import javax.inject.Provider;

import java.util.List;

public final class CourseCacheManager_Factory implements Provider<CourseCacheManager> {
  public final Provider<Cache<List<Course>>> courseListCacheProvider;

  public final Provider<Cache<List<Consulting>>> consultingListCacheProvider;

  public CourseCacheManager_Factory(Provider<Cache<List<Course>>> courseListCacheProvider,
      Provider<Cache<List<Consulting>>> consultingListCacheProvider) {
    this.courseListCacheProvider = courseListCacheProvider;
    this.consultingListCacheProvider = consultingListCacheProvider;
  }

  @Override
  public CourseCacheManager get() {
    // Java evaluates arguments left to right, so the course cache provider is asked before the
    // consulting one. That matches the constructor's parameter order, and the differing generic
    // types let the compiler reject a swap.
    return new CourseCacheManager(courseListCacheProvider.get(), consultingListCacheProvider.get());
  }

  public static CourseCacheManager_Factory create(
      Provider<Cache<List<Course>>> courseListCacheProvider,
      Provider<Cache<List<Consulting>>> consultingListCacheProvider) {
    return new CourseCacheManager_Factory(courseListCacheProvider, consultingListCacheProvider);
  }

  /** Proxies the {@link CourseCacheManager} constructor. */
  public static CourseCacheManager newInstance(Cache<List<Course>> courseListCache,
      Cache<List<Consulting>> consultingListCache) {
    return new CourseCacheManager(courseListCache, consultingListCache);
  }
}
