/*
 * Supplies a MeusDadosRepository on request by pulling one value from each of five dependency
 * providers and passing them to RepositoryModule.providesMeusDadosRepository, then rejecting a
 * null result. The instance method get() works through the providers held in its fields. The
 * static providesMeusDadosRepository makes the same null-checked call with values the caller
 * already has. Nothing is cached here, so each get() call runs the module method again and asks
 * every provider anew.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.general.mappers.ApiResponseDomainMapper;
import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.mappers.MunicipiosDomainMapper;
import br.com.priletor.api.user.mappers.UserDadosDomainMapper;
import br.com.priletor.app.settings.meusdados.repository.MeusDadosRepository;
import br.com.priletor.util.CoroutineContextProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidesMeusDadosRepositoryFactory
    implements Provider<MeusDadosRepository> {
  /**
   * Module instance whose provides method builds the repository; it is fixed at construction and
   * used by every get() call.
   */
  public final RepositoryModule module;

  public final Provider<UserApi> userApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final Provider<ApiResponseDomainMapper> apiResponseDomainMapperProvider;

  public final Provider<UserDadosDomainMapper> userDadosDomainMapperProvider;

  public final Provider<MunicipiosDomainMapper> municipiosDomainMapperProvider;

  public RepositoryModule_ProvidesMeusDadosRepositoryFactory(
      RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ApiResponseDomainMapper> apiResponseDomainMapperProvider,
      Provider<UserDadosDomainMapper> userDadosDomainMapperProvider,
      Provider<MunicipiosDomainMapper> municipiosDomainMapperProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.apiResponseDomainMapperProvider = apiResponseDomainMapperProvider;
    this.userDadosDomainMapperProvider = userDadosDomainMapperProvider;
    this.municipiosDomainMapperProvider = municipiosDomainMapperProvider;
  }

  @Override
  public MeusDadosRepository get() {
    // The providers are called in argument order, user API first and municipios mapper last,
    // before the module method runs. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below instead of handing null on as the binding.
    return Preconditions.checkNotNull(
        module.providesMeusDadosRepository(
            userApiProvider.get(),
            coroutineContextProvider.get(),
            apiResponseDomainMapperProvider.get(),
            userDadosDomainMapperProvider.get(),
            municipiosDomainMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that only wraps the constructor. It stores the module and providers without
   * calling any of them, so no dependency is resolved until get().
   */
  public static RepositoryModule_ProvidesMeusDadosRepositoryFactory create(
      RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ApiResponseDomainMapper> apiResponseDomainMapperProvider,
      Provider<UserDadosDomainMapper> userDadosDomainMapperProvider,
      Provider<MunicipiosDomainMapper> municipiosDomainMapperProvider) {
    return new RepositoryModule_ProvidesMeusDadosRepositoryFactory(
        module,
        userApiProvider,
        coroutineContextProvider,
        apiResponseDomainMapperProvider,
        userDadosDomainMapperProvider,
        municipiosDomainMapperProvider);
  }

  /**
   * Applies the same non-null rule as get(), but for callers that already hold concrete
   * dependencies and so skip the providers.
   */
  public static MeusDadosRepository providesMeusDadosRepository(
      RepositoryModule instance,
      UserApi userApi,
      CoroutineContextProvider coroutineContextProvider,
      ApiResponseDomainMapper apiResponseDomainMapper,
      UserDadosDomainMapper userDadosDomainMapper,
      MunicipiosDomainMapper municipiosDomainMapper) {
    return Preconditions.checkNotNull(
        instance.providesMeusDadosRepository(
            userApi,
            coroutineContextProvider,
            apiResponseDomainMapper,
            userDadosDomainMapper,
            municipiosDomainMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
