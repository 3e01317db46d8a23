package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * create accepts any Object and is declared to return b_2, not the Splash subcomponent.
 */
public abstract class ActivityBindings_ContributesSplashActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
