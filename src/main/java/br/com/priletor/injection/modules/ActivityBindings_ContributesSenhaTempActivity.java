package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * This abstract method has no body; renaming the Factory interface breaks this signature directly.
 */
public abstract class ActivityBindings_ContributesSenhaTempActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(SenhaTempActivitySubcomponent.Factory builder);

  public interface SenhaTempActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
