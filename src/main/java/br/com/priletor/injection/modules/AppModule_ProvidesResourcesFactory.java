package br.com.priletor.injection.modules;

import android.content.res.Resources;

import c.a.a_2;

/**
 * Each get() asks the module again, and nothing is stored in this class.
 */
public final class AppModule_ProvidesResourcesFactory implements a_2 {
  public final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  public static AppModule_ProvidesResourcesFactory create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  /**
   * This method is shared by get() and outside callers; the Resources value passes through
   * b.b.a_2.a before returning.
   */
  public static Resources providesResources(AppModule instance) {
    Resources resources = instance.providesResources();
    b.b.a_2.a(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
