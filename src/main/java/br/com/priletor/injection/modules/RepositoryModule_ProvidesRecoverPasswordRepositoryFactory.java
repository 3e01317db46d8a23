/*
 * Supplies a RecoverPasswordRepository by resolving a V2Api, a CoroutineContextProvider and an
 * ApiResponseDomainMapper from three providers and handing them, in that order, to
 * RepositoryModule.providesRecoverPasswordRepository. get() resolves the providers on each call,
 * while the static method accepts values that are already resolved. Both reject a null result from
 * the module.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.general.mappers.ApiResponseDomainMapper;
import br.com.priletor.api.user.api.V2Api;
import br.com.priletor.app.recoverpassword.repository.RecoverPasswordRepository;
import br.com.priletor.util.CoroutineContextProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidesRecoverPasswordRepositoryFactory
    implements Provider<RecoverPasswordRepository> {
  public final RepositoryModule module;

  public final Provider<V2Api> v2ApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Provider for the ApiResponseDomainMapper, which becomes the module method's third argument.
   */
  public final Provider<ApiResponseDomainMapper> domainMapperProvider;

  public RepositoryModule_ProvidesRecoverPasswordRepositoryFactory(
      RepositoryModule module,
      Provider<V2Api> v2ApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ApiResponseDomainMapper> domainMapperProvider) {
    this.module = module;
    this.v2ApiProvider = v2ApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RecoverPasswordRepository get() {
    // No result is cached, so repeated get() calls query all three providers and call the module
    // again each time. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRecoverPasswordRepository(
            v2ApiProvider.get(),
            coroutineContextProvider.get(),
            domainMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static RepositoryModule_ProvidesRecoverPasswordRepositoryFactory create(
      RepositoryModule module,
      Provider<V2Api> v2ApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ApiResponseDomainMapper> domainMapperProvider) {
    return new RepositoryModule_ProvidesRecoverPasswordRepositoryFactory(
        module, v2ApiProvider, coroutineContextProvider, domainMapperProvider);
  }

  public static RecoverPasswordRepository providesRecoverPasswordRepository(
      RepositoryModule instance,
      V2Api v2Api,
      CoroutineContextProvider coroutineContextProvider,
      ApiResponseDomainMapper domainMapper) {
    // Same null check as get(), applied to dependencies the caller passes in directly.
    return Preconditions.checkNotNull(
        instance.providesRecoverPasswordRepository(
            v2Api, coroutineContextProvider, domainMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
