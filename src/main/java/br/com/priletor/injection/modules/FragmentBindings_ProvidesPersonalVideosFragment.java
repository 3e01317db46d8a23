package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.PersonalCoursesFragment;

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
    public interface PersonalCoursesFragmentSubcomponent extends AndroidInjector<PersonalCoursesFragment> {

        /**
         * Typed to the fragment, so the component's typed inject overrides it.
         */
        @Override
        void inject(PersonalCoursesFragment instance);

        /**
         * In order to properly build a new subcomponent to be used for injecting the object,
         * a new Factory needs to be declared and returned.
         */
        interface Factory extends AndroidInjector.Factory<PersonalCoursesFragment> {
            @Override
            AndroidInjector<PersonalCoursesFragment> create(PersonalCoursesFragment instance);
        }
    }

}
