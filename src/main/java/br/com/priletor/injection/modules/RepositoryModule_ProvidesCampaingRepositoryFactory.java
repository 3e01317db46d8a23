/*
 * Builds a CampaingRepository on demand from a MatrixApi, a CoroutineContextProvider and a
 * CampaingDomainMapper, each taken from its own provider and passed to
 * RepositoryModule.providesCampaingRepository. The constructor and create only store the module
 * and the providers. get() does the work each time it is called and routes through the static
 * helper, which refuses a null repository.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.matrix.api.MatrixApi;
import br.com.priletor.api.matrix.mappers.CampaingDomainMapper;
import br.com.priletor.app.main.home.campaing.repository.CampaingRepository;
import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCampaingRepositoryFactory implements Provider<CampaingRepository> {
  public final RepositoryModule module;

  /**
   * Supplies a MatrixApi, not a UserApi; the value reaches the module as its api argument.
   */
  public final Provider<MatrixApi> userApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final Provider<CampaingDomainMapper> campaingDomainMapperProvider;

  public RepositoryModule_ProvidesCampaingRepositoryFactory(RepositoryModule module,
      Provider<MatrixApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<CampaingDomainMapper> campaingDomainMapperProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.campaingDomainMapperProvider = campaingDomainMapperProvider;
  }

  @Override
  public CampaingRepository get() {
    // The three providers are queried once per call, in argument order. Two get() calls therefore
    // mean two module calls, and any sharing of instances comes from the providers or the module.
    return
        providesCampaingRepository(
            module, userApiProvider.get(), coroutineContextProvider.get(), campaingDomainMapperProvider.get());
  }

  public static RepositoryModule_ProvidesCampaingRepositoryFactory create(
      RepositoryModule module,
      Provider<MatrixApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<CampaingDomainMapper> campaingDomainMapperProvider) {
    // Stores the providers without calling them, so building the factory triggers no dependency
    // lookups.
    return new RepositoryModule_ProvidesCampaingRepositoryFactory(
        module, userApiProvider, coroutineContextProvider, campaingDomainMapperProvider);
  }

  /** Proxies {@link RepositoryModule#providesCampaingRepository} and rejects a null result. */
  public static CampaingRepository providesCampaingRepository(RepositoryModule instance,
       MatrixApi api, CoroutineContextProvider coroutineContextProvider, CampaingDomainMapper campaingDomainMapper) {
    CampaingRepository repository = instance.providesCampaingRepository(api, coroutineContextProvider, campaingDomainMapper);
    // When the module returns null, this throws a NullPointerException with this message instead
    // of returning it.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
