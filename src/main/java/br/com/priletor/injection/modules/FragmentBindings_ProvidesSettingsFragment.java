package br.com.priletor.injection.modules;

import br.com.priletor.app.settings.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * This module tells android which fragment should be injected using which subcomponent
 */
public abstract class FragmentBindings_ProvidesSettingsFragment {

    /**
     * Returns the subcomponent's own Factory under the wildcard type, so the caller gets an
     * injector factory without naming the settings subcomponent.
     */
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent of the DI in the settings fragment
     */
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        /**
         * Typed to the fragment, so the component's typed inject overrides it.
         */
        @Override
        void inject(SettingsFragment instance);

        /**
         * In order to properly build a new subcomponent to be used for injecting the object,
         * a new Factory needs to be declared and returned.
         */
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
            @Override
            AndroidInjector<SettingsFragment> create(SettingsFragment instance);
        }
    }

}
