/*
 * Declares the injector contract for LojaImpActivity. A Factory builds the subcomponent from the
 * activity, and the subcomponent's inject method then supplies that activity's dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.lojaimp.LojaImpActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ProvidesLojaImpActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LojaImpActivitySubcomponent.Factory builder);

  public interface LojaImpActivitySubcomponent extends AndroidInjector<LojaImpActivity> {
    @Override
    void inject(LojaImpActivity instance);

    public interface Factory extends AndroidInjector.Factory<LojaImpActivity> {
      @Override
      AndroidInjector<LojaImpActivity> create(LojaImpActivity instance);
    }
  }
}
