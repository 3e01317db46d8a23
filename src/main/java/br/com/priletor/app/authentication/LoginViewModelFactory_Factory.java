/*
 * Builds a LoginViewModelFactory on demand from a ResourceUtil Provider and an
 * AuthenticationRepository Provider. get() takes one value from each Provider and hands them to
 * newInstance, so every get() call constructs a new factory object. create is a static alternative
 * to the constructor, and newInstance builds one from values already in hand.
 */
package br.com.priletor.app.authentication;

import br.com.priletor.app.authentication.repository.AuthenticationRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Provider<LoginViewModelFactory> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public LoginViewModelFactory_Factory(Provider<ResourceUtil> resourceUtilProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // The resource helper is fetched before the repository, matching the constructor's argument
    // order.
    return newInstance(resourceUtilProvider.get(), authenticationRepositoryProvider.get());
  }

  public static LoginViewModelFactory_Factory create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new LoginViewModelFactory_Factory(resourceUtilProvider, authenticationRepositoryProvider);
  }

  public static LoginViewModelFactory newInstance(ResourceUtil resourceUtil,
      AuthenticationRepository authenticationRepository) {
    return new LoginViewModelFactory(resourceUtil, authenticationRepository);
  }
}
