package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * MainActivitySubcomponent.Factory in the signature is the only link to its subcomponent.
 */
public abstract class ActivityBindings_ContributesMainActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  public interface MainActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
