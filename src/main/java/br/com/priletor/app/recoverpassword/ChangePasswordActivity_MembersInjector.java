/*
 * Populates a ChangePasswordActivity's injected fields from five providers. Three of them feed the
 * base activity's fields, and the other two supply the view-model factory and the user session.
 * The constructor and create only keep the providers. injectMembers later pulls one value from
 * each, in field order, and hands the first three to the base-activity injector's setters. It
 * hands the last two to this class's static setters, so userSession is always the final field
 * written.
 */
package br.com.priletor.app.recoverpassword;

import dagger.MembersInjector;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<RecoverPasswordViewModelFactory> factoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider,
      Provider<UserSession> userSessionProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Same as the constructor; providers are stored unchecked, so a null one surfaces only when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider,
      Provider<UserSession> userSessionProvider) {
    return new ChangePasswordActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, userSessionProvider);
  }

  /**
   * If one get() throws, the fields before it stay assigned and the ones after it are not. For
   * example, a failure in userSessionProvider.get() leaves factory already set while userSession
   * keeps its previous value.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Also usable without this injector, for callers that construct the factory themselves; the
   * instance must be non-null.
   */
  public static void injectFactory(ChangePasswordActivity instance,
      RecoverPasswordViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct field write as injectFactory, so the userSession field must be reachable from this
   * package.
   */
  public static void injectUserSession(ChangePasswordActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
