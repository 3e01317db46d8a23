/*
 * Sets up Dagger Android injection for RecoverLoginHashActivity, the type named in every signature
 * here. A Factory builds the subcomponent from that activity, and the subcomponent's inject call
 * supplies its dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.recoverloginhash.RecoverLoginHashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesRecoverPasswordSuccessActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoverLoginHashActivitySubcomponent.Factory builder);

  public interface RecoverLoginHashActivitySubcomponent extends AndroidInjector<RecoverLoginHashActivity> {
    @Override
    void inject(RecoverLoginHashActivity instance);

    public interface Factory extends AndroidInjector.Factory<RecoverLoginHashActivity> {
      @Override
      AndroidInjector<RecoverLoginHashActivity> create(RecoverLoginHashActivity instance);
    }
  }
}
