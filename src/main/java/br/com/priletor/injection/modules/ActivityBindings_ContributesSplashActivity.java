package br.com.priletor.injection.modules;

import br.com.priletor.app.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * create takes a SplashActivity and is declared to return AndroidInjector; the component's factory narrows it to the Splash subcomponent.
 */
public abstract class ActivityBindings_ContributesSplashActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Override
    void inject(SplashActivity instance);

    public interface Factory extends AndroidInjector.Factory<SplashActivity> {
      @Override
      AndroidInjector<SplashActivity> create(SplashActivity instance);
    }
  }
}
