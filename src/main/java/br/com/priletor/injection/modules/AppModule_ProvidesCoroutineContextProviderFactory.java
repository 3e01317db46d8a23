/*
 * Hands out the CoroutineContextProvider that an AppModule returns. get() forwards to the static
 * providesCoroutineContextProvider, so injected lookups and direct calls share the same module
 * call and null check.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

public final class AppModule_ProvidesCoroutineContextProviderFactory implements Provider {
  /**
   * The module is kept for the factory's lifetime, and each get() asks it again, so this class
   * keeps no provider instance of its own.
   */
  public final AppModule module;

  public AppModule_ProvidesCoroutineContextProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return providesCoroutineContextProvider(module);
  }

  public static AppModule_ProvidesCoroutineContextProviderFactory create(AppModule module) {
    return new AppModule_ProvidesCoroutineContextProviderFactory(module);
  }

  public static CoroutineContextProvider providesCoroutineContextProvider(AppModule instance) {
    CoroutineContextProvider provider = instance.providesCoroutineContextProvider();
    // A null provider from the module raises NullPointerException with this message rather than
    // being returned.
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
