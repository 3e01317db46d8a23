package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * inject(Object) overrides without narrowing the parameter, so any object passed in compiles.
 */
public abstract class ActivityBindings_ContributesLoginActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  public interface LoginActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
