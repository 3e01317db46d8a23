package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * inject and create take any Object; the Factory parameter alone fixes the bound subcomponent.
 */
public abstract class DialogFragmentBindings_ProvidesLoadingDialog {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(LoadingDialogSubcomponent.Factory builder);

  public interface LoadingDialogSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
