/*
 * Gives SenhaTempActivity its Dagger Android injector. The nested Factory creates the subcomponent
 * from the activity instance, and inject on that subcomponent then supplies the activity's
 * dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.recoverpassword.SenhaTempActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesSenhaTempActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SenhaTempActivitySubcomponent.Factory builder);

  public interface SenhaTempActivitySubcomponent extends AndroidInjector<SenhaTempActivity> {
    @Override
    void inject(SenhaTempActivity instance);

    public interface Factory extends AndroidInjector.Factory<SenhaTempActivity> {
      @Override
      AndroidInjector<SenhaTempActivity> create(SenhaTempActivity instance);
    }
  }
}
