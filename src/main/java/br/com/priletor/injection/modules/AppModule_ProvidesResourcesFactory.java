/*
 * Produces Resources from an AppModule. The instance method get() and the static providesResources
 * run the same module call followed by a null check.
 */
package br.com.priletor.injection.modules;

import android.content.res.Resources;

import javax.inject.Provider;

public final class AppModule_ProvidesResourcesFactory implements Provider {
  /**
   * Stored once by the constructor or create and reused on every get(); this class does not cache
   * the Resources object itself.
   */
  public final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  /**
   * Has the same effect as calling the constructor and keeps the given module as is.
   */
  public static AppModule_ProvidesResourcesFactory create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  /**
   * This method is shared by get() and outside callers; the Resources value passes through
   * dagger.internal.Preconditions.checkNotNull before returning.
   */
  public static Resources providesResources(AppModule instance) {
    Resources resources = instance.providesResources();
    dagger.internal.Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
