/*
 * Builds a LiveEventsRepository on demand from a UserApi, a CoroutineContextProvider, a
 * LiveEventsDomainMapper and a HasLiveEventsDomainMapper by passing them to
 * RepositoryModule.providesLiveEventsRepository. The constructor and create only keep references
 * to the module and the four providers. get() resolves every provider anew on each call, invokes
 * the module through the static proxy, and rejects a null result.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.mappers.HasLiveEventsDomainMapper;
import br.com.priletor.api.user.mappers.LiveEventsDomainMapper;
import br.com.priletor.app.liveevents.repository.LiveEventsRepository;
import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLiveEventsRepositoryFactory implements Provider<LiveEventsRepository> {
  public final RepositoryModule module;

  public final Provider<UserApi> userApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Comes before the HasLiveEventsDomainMapper in every parameter list, and the proxy relies on
   * that position.
   */
  public final Provider<LiveEventsDomainMapper> liveEventsDomainMapperProvider;

  /**
   * Supplies the HasLiveEventsDomainMapper that the module receives as its last argument.
   */
  public final Provider<HasLiveEventsDomainMapper> hasLiveEventsDomainMapperProvider;

  public RepositoryModule_ProvidesLiveEventsRepositoryFactory(RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<LiveEventsDomainMapper> liveEventsDomainMapperProvider,
      Provider<HasLiveEventsDomainMapper> hasLiveEventsDomainMapperProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.liveEventsDomainMapperProvider = liveEventsDomainMapperProvider;
    this.hasLiveEventsDomainMapperProvider = hasLiveEventsDomainMapperProvider;
  }

  @Override
  public LiveEventsRepository get() {
    // The four providers are queried in argument order and then the module runs. A throwing
    // provider stops everything after it, and each get() repeats all lookups.
    return
        providesLiveEventsRepository(
            module,
            userApiProvider.get(),
            coroutineContextProvider.get(),
            liveEventsDomainMapperProvider.get(),
            hasLiveEventsDomainMapperProvider.get());
  }

  public static RepositoryModule_ProvidesLiveEventsRepositoryFactory create(
      RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<LiveEventsDomainMapper> liveEventsDomainMapperProvider,
      Provider<HasLiveEventsDomainMapper> hasLiveEventsDomainMapperProvider) {
    // Wraps the module and providers in a new factory without resolving any of them.
    return new RepositoryModule_ProvidesLiveEventsRepositoryFactory(
        module, userApiProvider, coroutineContextProvider, liveEventsDomainMapperProvider, hasLiveEventsDomainMapperProvider);
  }

  /** Proxies {@link RepositoryModule#providesLiveEventsRepository} and rejects a null result. */
  public static LiveEventsRepository providesLiveEventsRepository(RepositoryModule instance,
       UserApi userApi, CoroutineContextProvider coroutineContextProvider, LiveEventsDomainMapper liveEventsDomainMapper, HasLiveEventsDomainMapper hasLiveEventsDomainMapper) {
    LiveEventsRepository repository = instance.providesLiveEventsRepository(userApi, coroutineContextProvider, liveEventsDomainMapper, hasLiveEventsDomainMapper);
    // A null from the module fails here with a NullPointerException and this message, so get()
    // never returns null.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
