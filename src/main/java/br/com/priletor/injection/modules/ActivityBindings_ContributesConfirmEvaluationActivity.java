package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * This abstract method has no body; the binding is declared only through its Factory parameter
 * type.
 */
public abstract class ActivityBindings_ContributesConfirmEvaluationActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(ConfirmEvaluationActivitySubcomponent.Factory builder);

  public interface ConfirmEvaluationActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
