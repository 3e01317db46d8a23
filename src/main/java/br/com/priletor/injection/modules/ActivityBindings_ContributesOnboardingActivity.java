package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Both overrides take Object, so passing the wrong instance is not caught at compile time.
 */
public abstract class ActivityBindings_ContributesOnboardingActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

  public interface OnboardingActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
