package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * The name says Provides rather than Contributes, yet the shape matches the other ActivityBindings
 * classes.
 */
public abstract class ActivityBindings_ProvidesLojaImpActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(LojaImpActivitySubcomponent.Factory builder);

  public interface LojaImpActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
