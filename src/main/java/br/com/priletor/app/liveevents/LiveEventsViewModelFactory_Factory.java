/*
 * Supplies LiveEventsViewModelFactory objects: get resolves a ResourceUtil and a
 * LiveEventsRepository from the two providers and passes them through newInstance to the
 * constructor, building a new factory object on every call.
 */
package br.com.priletor.app.liveevents;

import br.com.priletor.app.liveevents.repository.LiveEventsRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class LiveEventsViewModelFactory_Factory implements Provider {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<LiveEventsRepository> liveEventsRepositoryProvider;

  public LiveEventsViewModelFactory_Factory(Provider<ResourceUtil> resourceUtilProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.liveEventsRepositoryProvider = liveEventsRepositoryProvider;
  }

  @Override
  public LiveEventsViewModelFactory get() {
    // Both dependencies are resolved at call time and in constructor order: resource utility
    // first, repository second.
    return newInstance(resourceUtilProvider.get(), liveEventsRepositoryProvider.get());
  }

  public static LiveEventsViewModelFactory_Factory create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider) {
    return new LiveEventsViewModelFactory_Factory(resourceUtilProvider, liveEventsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the factory without any providers.
   */
  public static LiveEventsViewModelFactory newInstance(ResourceUtil resourceUtil,
      LiveEventsRepository liveEventsRepository) {
    return new LiveEventsViewModelFactory(resourceUtil, liveEventsRepository);
  }
}
