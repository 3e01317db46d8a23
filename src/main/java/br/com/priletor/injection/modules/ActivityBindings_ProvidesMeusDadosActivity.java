package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * The name says Provides, not Contributes; the factory parameter still fixes the bound
 * subcomponent.
 */
public abstract class ActivityBindings_ProvidesMeusDadosActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(MeusDadosActivitySubcomponent.Factory builder);

  public interface MeusDadosActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
