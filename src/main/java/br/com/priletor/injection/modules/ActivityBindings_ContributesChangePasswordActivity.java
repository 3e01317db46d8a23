package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Both inject and create accept any Object, so nothing here checks the instance's type.
 */
public abstract class ActivityBindings_ContributesChangePasswordActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

  public interface ChangePasswordActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
