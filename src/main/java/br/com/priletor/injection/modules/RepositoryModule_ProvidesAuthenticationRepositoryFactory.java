/*
 * Builds an AuthenticationRepository on demand by taking a UserApi, a CoroutineContextProvider, an
 * AuthenticationDomainMapper and a UserSession from their providers and passing them to
 * RepositoryModule.providesAuthenticationRepository. The constructor and create only store
 * references, and all the work happens in get(). get() goes through the static
 * providesAuthenticationRepository, which turns a null result from the module into an exception
 * instead of returning it. Every get() call queries each provider and the module again, so whether
 * callers share one repository depends on those providers and the module, not on this class.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper;
import br.com.priletor.app.authentication.repository.AuthenticationRepository;
import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

/**
 * Supplies an AuthenticationRepository through the Provider interface. It holds the module and four
 * providers and asks them for values only when get() runs, never at construction.
 */
public final class RepositoryModule_ProvidesAuthenticationRepositoryFactory implements Provider<AuthenticationRepository> {
  /**
   * Does the actual construction through its providesAuthenticationRepository method, which is
   * called again on every get().
   */
  public final RepositoryModule module;

  public final Provider<UserApi> userApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final Provider<AuthenticationDomainMapper> domainMapperProvider;

  public final Provider<UserSession> userSessionProvider;

  public RepositoryModule_ProvidesAuthenticationRepositoryFactory(RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AuthenticationDomainMapper> domainMapperProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If,
    // say, coroutineContextProvider.get() throws, the mapper and session providers and the module
    // method are never reached.
    return
        providesAuthenticationRepository(
            module, userApiProvider.get(), coroutineContextProvider.get(), domainMapperProvider.get(), userSessionProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order is the same positional contract that
   * get() relies on.
   */
  public static RepositoryModule_ProvidesAuthenticationRepositoryFactory create(
      RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AuthenticationDomainMapper> domainMapperProvider,
      Provider<UserSession> userSessionProvider) {
    return new RepositoryModule_ProvidesAuthenticationRepositoryFactory(
        module, userApiProvider, coroutineContextProvider, domainMapperProvider, userSessionProvider);
  }

  /** Proxies {@link RepositoryModule#providesAuthenticationRepository} and rejects a null result. */
  public static AuthenticationRepository providesAuthenticationRepository(RepositoryModule instance,
       UserApi api, CoroutineContextProvider coroutineContextProvider, AuthenticationDomainMapper domainMapper, UserSession userSession) {
    AuthenticationRepository repository = instance.providesAuthenticationRepository(api, coroutineContextProvider, domainMapper, userSession);
    // A null from the module fails here with a NullPointerException carrying this message, so
    // get() never hands null to its caller.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
