package br.com.priletor.injection.modules;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper;
import br.com.priletor.app.authentication.repository.AuthenticationRepository;
import br.com.priletor.util.CoroutineContextProvider;

import c.a.a_2;

/**
 * Supplies an AuthenticationRepository through the a_2 interface. It holds the module and four
 * providers and asks them for values only when get() runs, never at construction.
 */
public final class RepositoryModule_ProvidesAuthenticationRepositoryFactory implements a_2<AuthenticationRepository> {
  public final RepositoryModule module;

  public final a_2<UserApi> userApiProvider;

  public final a_2<CoroutineContextProvider> coroutineContextProvider;

  public final a_2<AuthenticationDomainMapper> domainMapperProvider;

  public final a_2<UserSession> userSessionProvider;

  /**
   * Stores the providers without calling them. A null provider therefore throws a
   * NullPointerException on the first get() rather than here.
   */
  public RepositoryModule_ProvidesAuthenticationRepositoryFactory(RepositoryModule module,
      a_2<UserApi> userApiProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider,
      a_2<AuthenticationDomainMapper> domainMapperProvider,
      a_2<UserSession> userSessionProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Every call asks all four providers again and hands the results to the module. Whether the
    // same repository comes back depends on the module and providers, not on this class.
    return
        providesAuthenticationRepository(
            module, userApiProvider.get(), coroutineContextProvider.get(), domainMapperProvider.get(), userSessionProvider.get());
  }

  public static RepositoryModule_ProvidesAuthenticationRepositoryFactory create(
      RepositoryModule module,
      a_2<UserApi> userApiProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider,
      a_2<AuthenticationDomainMapper> domainMapperProvider,
      a_2<UserSession> userSessionProvider) {
    return new RepositoryModule_ProvidesAuthenticationRepositoryFactory(
        module, userApiProvider, coroutineContextProvider, domainMapperProvider, userSessionProvider);
  }

  /** Proxies {@link RepositoryModule#providesAuthenticationRepository} and rejects a null result. */
  public static AuthenticationRepository providesAuthenticationRepository(RepositoryModule instance,
       UserApi api, CoroutineContextProvider coroutineContextProvider, AuthenticationDomainMapper domainMapper, UserSession userSession) {
    AuthenticationRepository repository = instance.providesAuthenticationRepository(api, coroutineContextProvider, domainMapper, userSession);
    // The message passed here says a non-@Nullable @Provides method must not return null, so the
    // module method may not hand back null.
    b.b.a_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
