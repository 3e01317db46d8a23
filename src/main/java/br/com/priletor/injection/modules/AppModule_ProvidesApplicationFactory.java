/*
 * Supplies the Application held by an AppModule. get() delegates to the static
 * providesApplication, which asks the module for the value and rejects a null result.
 */
package br.com.priletor.injection.modules;

import android.app.Application;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationFactory implements Provider {
  /**
   * The module is held for this factory's lifetime and queried again on every get().
   */
  public final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(AppModule instance) {
    Application application = instance.providesApplication();
    // A null from the module throws NullPointerException with this message instead of being handed
    // on, and the checked local is what gets returned.
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
