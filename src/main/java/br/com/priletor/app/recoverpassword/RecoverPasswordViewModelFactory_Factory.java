/*
 * Supplies RecoverPasswordViewModelFactory objects built from a ResourceUtil provider and a
 * RecoverPasswordRepository provider. get() pulls one value from each provider and forwards both
 * to newInstance, which calls the constructor. create is a static alternative to the constructor,
 * and newInstance lets callers that already hold both dependencies skip the providers entirely.
 */
package br.com.priletor.app.recoverpassword;

import br.com.priletor.app.recoverpassword.repository.RecoverPasswordRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class RecoverPasswordViewModelFactory_Factory implements Provider<RecoverPasswordViewModelFactory> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider;

  public RecoverPasswordViewModelFactory_Factory(Provider<ResourceUtil> resourceUtilProvider,
      Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.recoverPasswordRepositoryProvider = recoverPasswordRepositoryProvider;
  }

  /**
   * No caching happens here, so every call constructs a distinct factory object and asks both
   * providers for values again.
   */
  @Override
  public RecoverPasswordViewModelFactory get() {
    return newInstance(resourceUtilProvider.get(), recoverPasswordRepositoryProvider.get());
  }

  public static RecoverPasswordViewModelFactory_Factory create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider) {
    return new RecoverPasswordViewModelFactory_Factory(resourceUtilProvider, recoverPasswordRepositoryProvider);
  }

  /**
   * The argument order follows the constructor, with the resource util first and the repository
   * second.
   */
  public static RecoverPasswordViewModelFactory newInstance(ResourceUtil resourceUtil,
      RecoverPasswordRepository recoverPasswordRepository) {
    return new RecoverPasswordViewModelFactory(resourceUtil, recoverPasswordRepository);
  }
}
