/*
 * Supplies EvaluateViewModelFactory objects on demand. Each one is built from a ResourceUtil and
 * an EvaluationRepository drawn from two held Providers.
 */
package br.com.priletor.app.evaluation;

import br.com.priletor.app.evaluation.repository.EvaluationRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class EvaluateViewModelFactory_Factory implements Provider<EvaluateViewModelFactory> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<EvaluationRepository> evaluationRepositoryProvider;

  public EvaluateViewModelFactory_Factory(Provider<ResourceUtil> resourceUtilProvider,
      Provider<EvaluationRepository> evaluationRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.evaluationRepositoryProvider = evaluationRepositoryProvider;
  }

  /**
   * Pulls both dependencies at call time and constructs a new factory, so each get returns a
   * distinct EvaluateViewModelFactory.
   */
  @Override
  public EvaluateViewModelFactory get() {
    return newInstance(resourceUtilProvider.get(), evaluationRepositoryProvider.get());
  }

  public static EvaluateViewModelFactory_Factory create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<EvaluationRepository> evaluationRepositoryProvider) {
    return new EvaluateViewModelFactory_Factory(resourceUtilProvider, evaluationRepositoryProvider);
  }

  /**
   * Lets callers build the factory from values they already hold, without going through Providers.
   */
  public static EvaluateViewModelFactory newInstance(ResourceUtil resourceUtil,
      EvaluationRepository evaluationRepository) {
    return new EvaluateViewModelFactory(resourceUtil, evaluationRepository);
  }
}
