/*
 * Fills the injectable fields of an OnboardingActivity for Dagger. The constructor and create only
 * store the five providers. injectMembers later reads one value from each and writes it into the
 * activity. The three fields declared in the base activity go through
 * ImpBaseActivity_MembersInjector, and the pager manager and shared preferences manager go through
 * the two static setters here.
 */
package br.com.priletor.app.onboarding;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.SharedPreferencesManager;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<OnboardingPagerManager> onboardingPagerManagerProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<OnboardingPagerManager> onboardingPagerManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.onboardingPagerManagerProvider = onboardingPagerManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<OnboardingPagerManager> onboardingPagerManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new OnboardingActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, onboardingPagerManagerProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Every call asks each provider for a value again, so injecting the same activity twice may
   * assign different objects, depending on how each provider is scoped. Base-class fields are set
   * before the activity's own fields.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectOnboardingPagerManager(instance, onboardingPagerManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Writes the field directly, so OnboardingActivity cannot make onboardingPagerManager private. A
   * null instance throws NullPointerException, while a null manager is stored as is.
   */
  public static void injectOnboardingPagerManager(OnboardingActivity instance,
      OnboardingPagerManager onboardingPagerManager) {
    instance.onboardingPagerManager = onboardingPagerManager;
  }

  /**
   * Can be called on its own to set only this field, without building the whole injector.
   */
  public static void injectSharedPreferencesManager(OnboardingActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
