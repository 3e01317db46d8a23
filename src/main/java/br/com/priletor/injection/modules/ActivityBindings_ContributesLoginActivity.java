package br.com.priletor.injection.modules;

import br.com.priletor.app.authentication.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * inject narrows the parameter to LoginActivity, so only that screen compiles as the instance.
 */
public abstract class ActivityBindings_ContributesLoginActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Override
    void inject(LoginActivity instance);

    public interface Factory extends AndroidInjector.Factory<LoginActivity> {
      @Override
      AndroidInjector<LoginActivity> create(LoginActivity instance);
    }
  }
}
