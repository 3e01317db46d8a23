package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Despite the class name, the bound subcomponent is RecoverLoginHashActivitySubcomponent, so
 * search by that name.
 */
public abstract class ActivityBindings_ContributesRecoverPasswordSuccessActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(RecoverLoginHashActivitySubcomponent.Factory builder);

  public interface RecoverLoginHashActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
