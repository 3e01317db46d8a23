/*
 * Declares the injector contract for MainActivity. A Factory creates a subcomponent from the
 * activity instance, and that subcomponent's inject method supplies the activity's members.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesMainActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Override
    void inject(MainActivity instance);

    public interface Factory extends AndroidInjector.Factory<MainActivity> {
      @Override
      AndroidInjector<MainActivity> create(MainActivity instance);
    }
  }
}
