/*
 * Fills a LoginActivity's fields from five Providers. injectMembers first sets the three fields
 * LoginActivity inherits, through ImpBaseActivity_MembersInjector's static setters, and then sets
 * the view-model factory and the user session through the two local setters. The constructor and
 * create only store the Providers. Each get() happens inside injectMembers, once per field on each
 * call, so calling it again replaces every field.
 */
package br.com.priletor.app.authentication;

import dagger.MembersInjector;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<LoginViewModelFactory> factoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public LoginActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<LoginViewModelFactory> factoryProvider,
      Provider<UserSession> userSessionProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider, Provider<LoginViewModelFactory> factoryProvider,
      Provider<UserSession> userSessionProvider) {
    return new LoginActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are written before the activity's own. No setter reads any field, so this
    // order only matters if a Provider's get() has side effects.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Can be called alone to set factory without a Provider. The value is stored as given, null
   * included.
   */
  public static void injectFactory(LoginActivity instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Plain assignment with the same rules as injectFactory. The session object is whatever the
   * Provider or caller supplies.
   */
  public static void injectUserSession(LoginActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
