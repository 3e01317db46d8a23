/*
 * Connects OnboardingActivity to Dagger Android injection. The nested Factory turns the activity
 * into its subcomponent, and inject on that subcomponent then provides the activity's
 * dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Both overrides take OnboardingActivity, so passing the wrong instance is caught at compile time.
 */
public abstract class ActivityBindings_ContributesOnboardingActivity {
  /**
   * Takes the onboarding subcomponent's Factory and returns it as a wildcard
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Override
    void inject(OnboardingActivity instance);

    public interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
      @Override
      AndroidInjector<OnboardingActivity> create(OnboardingActivity instance);
    }
  }
}
