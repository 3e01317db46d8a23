package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Changing the Factory parameter type changes which subcomponent this binding method refers to.
 */
public abstract class ActivityBindings_ContributesEvaluateActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(EvaluateActivitySubcomponent.Factory builder);

  public interface EvaluateActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
