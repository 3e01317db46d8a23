package br.com.priletor.injection.modules;

import br.com.priletor.util.dialogs.LoadingDialog;

import dagger.android.AndroidInjector;

/**
 * inject and create take a LoadingDialog; the Factory parameter alone fixes the bound subcomponent.
 */
public abstract class DialogFragmentBindings_ProvidesLoadingDialog {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingDialogSubcomponent.Factory builder);

  public interface LoadingDialogSubcomponent extends AndroidInjector<LoadingDialog> {
    @Override
    void inject(LoadingDialog instance);

    public interface Factory extends AndroidInjector.Factory<LoadingDialog> {
      @Override
      AndroidInjector<LoadingDialog> create(LoadingDialog instance);
    }
  }
}
