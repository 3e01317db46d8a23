package br.com.priletor.injection.modules;

import br.com.priletor.app.sambatest.SambaTestActivity;

import dagger.android.AndroidInjector;

/**
 * create and inject take a SambaTestActivity, so the instance type is checked at compile time.
 */
public abstract class ActivityBindings_ContributesSambaTestActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SambaTestActivitySubcomponent.Factory builder);

  public interface SambaTestActivitySubcomponent extends AndroidInjector<SambaTestActivity> {
    @Override
    void inject(SambaTestActivity instance);

    public interface Factory extends AndroidInjector.Factory<SambaTestActivity> {
      @Override
      AndroidInjector<SambaTestActivity> create(SambaTestActivity instance);
    }
  }
}
