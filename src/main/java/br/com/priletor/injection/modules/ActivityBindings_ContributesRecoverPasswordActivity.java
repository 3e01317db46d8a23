/*
 * Sets up injection for RecoverPasswordActivity. The Factory is called with the activity to build
 * its AndroidInjector subcomponent, and calling inject on that subcomponent delivers the
 * activity's dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.recoverpassword.RecoverPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesRecoverPasswordActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoverPasswordActivitySubcomponent.Factory builder);

  public interface RecoverPasswordActivitySubcomponent extends AndroidInjector<RecoverPasswordActivity> {
    @Override
    void inject(RecoverPasswordActivity instance);

    public interface Factory extends AndroidInjector.Factory<RecoverPasswordActivity> {
      @Override
      AndroidInjector<RecoverPasswordActivity> create(RecoverPasswordActivity instance);
    }
  }
}
