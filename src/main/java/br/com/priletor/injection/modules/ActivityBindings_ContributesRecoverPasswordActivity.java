package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * This class has the same shape as the other ActivityBindings classes; only the subcomponent and
 * factory names differ.
 */
public abstract class ActivityBindings_ContributesRecoverPasswordActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(RecoverPasswordActivitySubcomponent.Factory builder);

  public interface RecoverPasswordActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
