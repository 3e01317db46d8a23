/*
 * Stand-in for dagger-android-support's AndroidSupportInjection (androidx Fragment), which no served
 * artifact offers alongside HasSupportFragmentInjector: injects a fragment through the injector of the
 * nearest parent fragment, else its activity, else its application, that has one.
 */
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Injects a fragment through the injector of its nearest parent fragment, activity or application
 * that implements HasSupportFragmentInjector. Unlike dagger-android-support, it writes no debug
 * log naming the injector found.
 */
public final class AndroidSupportInjection {

    public static void inject(Fragment fragment) {
        checkNotNull(fragment, "fragment");
        HasSupportFragmentInjector hasInjector = findHasSupportFragmentInjector(fragment);
        AndroidInjector<Fragment> injector = hasInjector.supportFragmentInjector();
        checkNotNull(injector, "%s.supportFragmentInjector() returned null", hasInjector.getClass());
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasSupportFragmentInjector(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }

    private AndroidSupportInjection() {}
}
