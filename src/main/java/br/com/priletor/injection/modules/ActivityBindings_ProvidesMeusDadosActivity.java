/*
 * Defines Dagger Android injection for MeusDadosActivity. The nested Factory turns the activity
 * instance into its subcomponent, and calling inject on that subcomponent provides the activity's
 * fields.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.settings.meusdados.MeusDadosActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ProvidesMeusDadosActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeusDadosActivitySubcomponent.Factory builder);

  public interface MeusDadosActivitySubcomponent extends AndroidInjector<MeusDadosActivity> {
    @Override
    void inject(MeusDadosActivity instance);

    public interface Factory extends AndroidInjector.Factory<MeusDadosActivity> {
      @Override
      AndroidInjector<MeusDadosActivity> create(MeusDadosActivity instance);
    }
  }
}
