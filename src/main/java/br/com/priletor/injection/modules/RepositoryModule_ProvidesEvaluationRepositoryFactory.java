/*
 * Builds an EvaluationRepository on demand from a UserApi, a CoroutineContextProvider, an
 * EvaluationQuestionDomainMapper and an ApiResponseDomainMapper by passing them to
 * RepositoryModule.providesEvaluationRepository. The constructor and create only store the module
 * and the providers. Each get() call pulls one value from every provider, calls the module through
 * the static proxy, and rejects a null repository before returning it.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.general.mappers.ApiResponseDomainMapper;
import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.mappers.EvaluationQuestionDomainMapper;
import br.com.priletor.app.evaluation.repository.EvaluationRepository;
import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesEvaluationRepositoryFactory implements Provider<EvaluationRepository> {
  public final RepositoryModule module;

  public final Provider<UserApi> userApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Passed to the module before the ApiResponseDomainMapper; the two mappers must stay in this
   * order to match the proxy's parameters.
   */
  public final Provider<EvaluationQuestionDomainMapper> evaluationQuestionDomainMapperProvider;

  /**
   * Supplies the ApiResponseDomainMapper; the proxy receives it as apiResponseDomainMapper despite
   * this field's generic name.
   */
  public final Provider<ApiResponseDomainMapper> domainMapperProvider;

  public RepositoryModule_ProvidesEvaluationRepositoryFactory(RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<EvaluationQuestionDomainMapper> evaluationQuestionDomainMapperProvider,
      Provider<ApiResponseDomainMapper> domainMapperProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.evaluationQuestionDomainMapperProvider = evaluationQuestionDomainMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public EvaluationRepository get() {
    // Providers are asked left to right, once per call. An exception from one stops the later
    // providers and the module call, and nothing is cached between calls.
    return
        providesEvaluationRepository(
            module,
            userApiProvider.get(),
            coroutineContextProvider.get(),
            evaluationQuestionDomainMapperProvider.get(),
            domainMapperProvider.get());
  }

  public static RepositoryModule_ProvidesEvaluationRepositoryFactory create(
      RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<EvaluationQuestionDomainMapper> evaluationQuestionDomainMapperProvider,
      Provider<ApiResponseDomainMapper> domainMapperProvider) {
    // Equivalent to the constructor; no provider is called until get().
    return new RepositoryModule_ProvidesEvaluationRepositoryFactory(
        module,
        userApiProvider,
        coroutineContextProvider,
        evaluationQuestionDomainMapperProvider,
        domainMapperProvider);
  }

  /** Proxies {@link RepositoryModule#providesEvaluationRepository} and rejects a null result. */
  public static EvaluationRepository providesEvaluationRepository(RepositoryModule instance,
       UserApi userApi, CoroutineContextProvider coroutineContextProvider, EvaluationQuestionDomainMapper evaluationQuestionDomainMapper, ApiResponseDomainMapper apiResponseDomainMapper) {
    EvaluationRepository repository = instance.providesEvaluationRepository(userApi, coroutineContextProvider, evaluationQuestionDomainMapper, apiResponseDomainMapper);
    // Converts a null result from the module into a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
