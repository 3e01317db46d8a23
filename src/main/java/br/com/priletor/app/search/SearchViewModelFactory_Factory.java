/*
 * Supplies SearchViewModelFactory instances built around a CourseRepository. Each get call asks
 * the repository provider for a value and constructs a new factory, so nothing is cached here.
 */
package br.com.priletor.app.search;

import br.com.priletor.app.main.home.course.repository.CourseRepository;

import javax.inject.Provider;

public final class SearchViewModelFactory_Factory implements Provider<SearchViewModelFactory> {
  public final Provider<CourseRepository> courseRepositoryProvider;

  public SearchViewModelFactory_Factory(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    return newInstance(courseRepositoryProvider.get());
  }

  public static SearchViewModelFactory_Factory create(
      Provider<CourseRepository> courseRepositoryProvider) {
    return new SearchViewModelFactory_Factory(courseRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static SearchViewModelFactory newInstance(CourseRepository courseRepository) {
    return new SearchViewModelFactory(courseRepository);
  }
}
