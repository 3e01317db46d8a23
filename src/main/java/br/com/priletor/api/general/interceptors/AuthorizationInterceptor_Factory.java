/*
 * Supplies AuthorizationInterceptor objects. get() asks the stored UserSession provider for a
 * session and wraps it in a new interceptor. newInstance() skips the provider for callers that
 * already hold a session.
 */
package br.com.priletor.api.general.interceptors;

import br.com.priletor.api.user.UserSession;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Provider<AuthorizationInterceptor> {
  public final Provider<UserSession> userSessionProvider;

  public AuthorizationInterceptor_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // The session is fetched here on every call, not when the factory is built, so each
    // interceptor gets whatever the provider returns at that moment.
    return new AuthorizationInterceptor(userSessionProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<UserSession> userSessionProvider) {
    return new AuthorizationInterceptor_Factory(userSessionProvider);
  }

  public static AuthorizationInterceptor newInstance(UserSession userSession) {
    return new AuthorizationInterceptor(userSession);
  }
}
