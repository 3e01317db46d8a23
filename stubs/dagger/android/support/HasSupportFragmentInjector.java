/*
 * Stand-in for dagger-android-support's HasSupportFragmentInjector: no served dagger-android-support
 * has both the Has*Injector interfaces (dropped after 2.23.2) and the androidx Fragment, so this one
 * interface is written here for the application's fragment injector.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
