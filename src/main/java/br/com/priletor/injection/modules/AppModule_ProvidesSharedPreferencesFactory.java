/*
 * Provides SharedPreferences taken from an AppModule. get() delegates to the static
 * providesSharedPreferences, which calls the module and refuses a null result.
 */
package br.com.priletor.injection.modules;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Provider {
  public final AppModule module;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Each call goes back to the module, and whatever the module returns, after the null check, is
    // handed out.
    return providesSharedPreferences(module);
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance) {
    SharedPreferences preferences = instance.providesSharedPreferences();
    // A null from the module throws NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
