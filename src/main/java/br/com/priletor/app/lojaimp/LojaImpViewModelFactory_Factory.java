/*
 * Supplies LojaImpViewModelFactory instances, each built around the UserSession that the held
 * provider returns when get() is called. The static newInstance skips the provider for callers
 * that already hold a session, and create just wraps the constructor.
 */
package br.com.priletor.app.lojaimp;

import br.com.priletor.api.user.UserSession;

import javax.inject.Provider;

public final class LojaImpViewModelFactory_Factory implements Provider<LojaImpViewModelFactory> {
  public final Provider<UserSession> userSessionProvider;

  public LojaImpViewModelFactory_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LojaImpViewModelFactory get() {
    return newInstance(userSessionProvider.get());
  }

  public static LojaImpViewModelFactory_Factory create(Provider<UserSession> userSessionProvider) {
    return new LojaImpViewModelFactory_Factory(userSessionProvider);
  }

  public static LojaImpViewModelFactory newInstance(UserSession userSession) {
    return new LojaImpViewModelFactory(userSession);
  }
}
