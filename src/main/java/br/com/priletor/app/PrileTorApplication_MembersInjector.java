/*
 * Fills the two dispatching-injector fields of an already built PrileTorApplication from two
 * Providers. The constructor and create only store the Providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() once on each Provider and passes the results to
 * the two static setters. Those setters can also be called on their own with values the caller
 * already holds, without any Provider.
 */
package br.com.priletor.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Puts the activity and fragment injectors into an existing PrileTorApplication's fields. It
 * never creates the application itself.
 */
public final class PrileTorApplication_MembersInjector implements MembersInjector<PrileTorApplication> {
  public final Provider<DispatchingAndroidInjector<Activity>> activityAndroidInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public PrileTorApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.activityAndroidInjectorProvider = activityAndroidInjectorProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<PrileTorApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new PrileTorApplication_MembersInjector(activityAndroidInjectorProvider, fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PrileTorApplication instance) {
    // The activity injector is set before the fragment injector. Whether get() returns a shared or
    // a fresh injector depends on the Provider's binding, which this class does not choose.
    injectActivityAndroidInjector(instance, activityAndroidInjectorProvider.get());
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }

  public static void injectActivityAndroidInjector(PrileTorApplication instance,
      DispatchingAndroidInjector<Activity> activityAndroidInjector) {
    // The field is written directly, so activityAndroidInjector cannot be private. No null check
    // is made, so a null value is stored as given.
    instance.activityAndroidInjector = activityAndroidInjector;
  }

  public static void injectFragmentAndroidInjector(PrileTorApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }
}
