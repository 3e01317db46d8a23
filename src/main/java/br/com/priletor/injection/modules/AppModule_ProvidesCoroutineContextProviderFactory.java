package br.com.priletor.injection.modules;

import br.com.priletor.util.CoroutineContextProvider;

import c.a.a_2;

/**
 * This class keeps no provider between calls, so every get() reaches
 * AppModule.providesCoroutineContextProvider afresh.
 */
public final class AppModule_ProvidesCoroutineContextProviderFactory implements a_2 {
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
    b.b.a_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
