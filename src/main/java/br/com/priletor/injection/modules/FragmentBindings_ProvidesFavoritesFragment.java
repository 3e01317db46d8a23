package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.favorites.FavoritesFragment;

import dagger.android.AndroidInjector;

/**
 * This module tells android which fragment should be injected using which subcomponent
 */
public abstract class FragmentBindings_ProvidesFavoritesFragment {

    /**
     * Returns the subcomponent's own Factory under the wildcard type, so the caller gets an
     * injector factory without naming the favorites subcomponent.
     */
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent of the DI in the favorite fragment
     */
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

        /**
         * Typed to the fragment, so the component's typed inject overrides it.
         */
        @Override
        void inject(FavoritesFragment instance);

        /**
         * In order to properly build a new subcomponent to be used for injecting the object,
         * a new Factory needs to be declared and returned.
         */
        interface Factory extends AndroidInjector.Factory<FavoritesFragment> {
            @Override
            AndroidInjector<FavoritesFragment> create(FavoritesFragment instance);
        }
    }

}
