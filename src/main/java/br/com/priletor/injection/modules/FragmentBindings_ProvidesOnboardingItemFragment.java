package br.com.priletor.injection.modules;

import br.com.priletor.app.onboarding.OnboardingItemFragment;

import dagger.android.AndroidInjector;

/**
 * This module tells android which fragment should be injected using which subcomponent
 */
public abstract class FragmentBindings_ProvidesOnboardingItemFragment {

    /**
     * Returns the subcomponent's own Factory under the wildcard type, so the caller gets an
     * injector factory without naming the onboarding item subcomponent.
     */
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OnboardingItemFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent of the DI in the onboarding item fragment
     */
    public interface OnboardingItemFragmentSubcomponent extends AndroidInjector<OnboardingItemFragment> {

        /**
         * Typed to the fragment, so the component's typed inject overrides it.
         */
        @Override
        void inject(OnboardingItemFragment instance);

        /**
         * In order to properly build a new subcomponent to be used for injecting the object,
         * a new Factory needs to be declared and returned.
         */
        interface Factory extends AndroidInjector.Factory<OnboardingItemFragment> {
            @Override
            AndroidInjector<OnboardingItemFragment> create(OnboardingItemFragment instance);
        }
    }

}
