/*
 * Builds a SharedPreferencesManager from a Context obtained through its provider. get() constructs
 * a new manager each time it is called, since no instance is kept here.
 */
package br.com.priletor.util;

import android.content.Context;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Provider<SharedPreferencesManager> {
  public final Provider<Context> contextProvider;

  public SharedPreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return new SharedPreferencesManager(contextProvider.get());
  }

  public static SharedPreferencesManager_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesManager_Factory(contextProvider);
  }

  /**
   * Direct construction for a Context the caller has already resolved.
   */
  public static SharedPreferencesManager newInstance(Context context) {
    return new SharedPreferencesManager(context);
  }
}
