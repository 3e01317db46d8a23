/*
 * Implements Dagger's MembersInjector to populate a SplashActivity. It fills the three
 * ImpBaseActivity fields through ImpBaseActivity_MembersInjector's static helpers, then sets the
 * activity's own userSession and sharedPreferencesManager fields. The providers are captured once,
 * through the constructor or create. Each injectMembers call reads one value from every provider,
 * in field order, and writes it into the supplied activity. The static injectUserSession and
 * injectSharedPreferencesManager methods each assign a single field from an already obtained
 * value.
 */
package br.com.priletor.app.splash;

import dagger.MembersInjector;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.SharedPreferencesManager;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The constructor arguments must follow this exact order, because the five providers share no
   * type that would catch a swap between the three base providers at compile time.
   */
  public SplashActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.userSessionProvider = userSessionProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SplashActivity_MembersInjector(
        resourceUtilProvider,
        connectionUtilProvider,
        stringUtilProvider,
        userSessionProvider,
        sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base helpers take an ImpBaseActivity, so the same three calls serve every activity
    // injector that extends it, and the base fields are set before the splash-specific ones.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    // If userSessionProvider.get() throws, the base fields have already been written while both
    // splash fields stay as they were.
    instance.userSession = userSessionProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Bypasses the provider, so the caller is responsible for the value it passes, null included,
   * since it is stored as given.
   */
  public static void injectUserSession(
      SplashActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Writes only sharedPreferencesManager; the base fields and userSession are not affected.
   */
  public static void injectSharedPreferencesManager(
      SplashActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
