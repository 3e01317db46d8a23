package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * The binding is carried by the parameter type; inject and create leave the instance type
 * unchecked.
 */
public abstract class ActivityBindings_ContributesTermsOfUseActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(TermsOfUseActivitySubcomponent.Factory builder);

  public interface TermsOfUseActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
