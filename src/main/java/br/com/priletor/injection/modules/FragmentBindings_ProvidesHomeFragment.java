package br.com.priletor.injection.modules;

import br.com.priletor.app.main.home.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * This module tells android which fragment should be injected using which subcomponent
 */
public abstract class FragmentBindings_ProvidesHomeFragment {

    /**
     * Returns the subcomponent's own Factory under the wildcard type, so the caller gets an
     * injector factory without naming the home subcomponent.
     */
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent of the DI in the home fragment
     */
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        /**
         * Typed to the fragment, so the component's typed inject overrides it.
         */
        @Override
        void inject(HomeFragment instance);

        /**
         * In order to properly build a new subcomponent to be used for injecting the object,
         * a new Factory needs to be declared and returned.
         */
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
            @Override
            AndroidInjector<HomeFragment> create(HomeFragment instance);
        }
    }

}
