package br.com.priletor.api.general.interceptors;

import br.com.priletor.api.user.UserSession;

import c.a.a_2;

public final class AuthorizationInterceptor_Factory implements a_2<AuthorizationInterceptor> {
  public final a_2<UserSession> userSessionProvider;

  public AuthorizationInterceptor_Factory(a_2<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Builds a new AuthorizationInterceptor on every call. The session is fetched from its provider
   * at that moment, not when the factory is created.
   */
  @Override
  public AuthorizationInterceptor get() {
    return new AuthorizationInterceptor(userSessionProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(a_2<UserSession> userSessionProvider) {
    return new AuthorizationInterceptor_Factory(userSessionProvider);
  }

  public static AuthorizationInterceptor newInstance(UserSession userSession) {
    return new AuthorizationInterceptor(userSession);
  }
}
