/*
 * Declares the Dagger Android injector contract for ChangePasswordActivity. A nested Factory
 * builds a subcomponent from the activity instance, and the subcomponent's inject call supplies
 * the activity's dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.recoverpassword.ChangePasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Both inject and create take a ChangePasswordActivity, so the compiler checks the instance's type.
 */
public abstract class ActivityBindings_ContributesChangePasswordActivity {
  /**
   * Takes the subcomponent's typed Factory and exposes it under the wildcard
   * AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Override
    void inject(ChangePasswordActivity instance);

    public interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {
      @Override
      AndroidInjector<ChangePasswordActivity> create(ChangePasswordActivity instance);
    }
  }
}
