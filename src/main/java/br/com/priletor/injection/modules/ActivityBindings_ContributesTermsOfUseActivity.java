/*
 * Connects TermsOfUseActivity to Dagger Android injection. The Factory is handed the activity and
 * returns a subcomponent, and that subcomponent's inject provides the activity's fields.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.termsofuse.TermsOfUseActivity;

import dagger.android.AndroidInjector;

/**
 * The binding is carried by the parameter type; inject and create take a TermsOfUseActivity.
 */
public abstract class ActivityBindings_ContributesTermsOfUseActivity {
  /**
   * Returns the TermsOfUse subcomponent's Factory widened to AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfUseActivitySubcomponent.Factory builder);

  public interface TermsOfUseActivitySubcomponent extends AndroidInjector<TermsOfUseActivity> {
    @Override
    void inject(TermsOfUseActivity instance);

    public interface Factory extends AndroidInjector.Factory<TermsOfUseActivity> {
      @Override
      AndroidInjector<TermsOfUseActivity> create(TermsOfUseActivity instance);
    }
  }
}
