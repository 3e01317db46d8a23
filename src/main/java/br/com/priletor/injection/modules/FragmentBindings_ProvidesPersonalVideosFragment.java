package br.com.priletor.injection.modules;

import dagger.android.AndroidInjector;

/**
 * This module tells android which fragment should be injected using which subcomponent
 */
public abstract class FragmentBindings_ProvidesPersonalVideosFragment {

    /**
     * Returns PersonalCoursesFragmentSubcomponent's own Factory under the wildcard type, so the
     * caller gets an injector factory without naming that subcomponent.
     */
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersonalCoursesFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent of the DI in the personal courses fragment
     */
    public interface PersonalCoursesFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Typed to Object, so the compiler places no limit on which instance is passed in.
         */
        @Override
        void inject(Object instance);

        /**
         * In order to properly build a new subcomponent to be used for injecting the object,
         * a new Factory needs to be declared and returned.
         */
        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }

}
