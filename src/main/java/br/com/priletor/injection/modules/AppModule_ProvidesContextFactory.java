package br.com.priletor.injection.modules;

import android.content.Context;

import c.a.a_2;

/**
 * This class holds only the module, and every get() asks the module again.
 */
public final class AppModule_ProvidesContextFactory implements a_2 {
  public final AppModule module;

  public AppModule_ProvidesContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static AppModule_ProvidesContextFactory create(AppModule module) {
    return new AppModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(AppModule instance) {
    Context context = instance.providesContext();
    b.b.a_2.a(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
