/*
 * Supplies a Context from an AppModule. get() routes through the static providesContext, which
 * calls the module and fails on a null result.
 */
package br.com.priletor.injection.modules;

import android.content.Context;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Provider {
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
    // If the module returns null, this throws NullPointerException with the given message;
    // otherwise the same Context object is returned.
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
