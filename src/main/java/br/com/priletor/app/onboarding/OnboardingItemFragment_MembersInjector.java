/*
 * Fills the two base-fragment fields of an OnboardingItemFragment, the resource and string
 * utilities, by taking one value from each provider and handing it to
 * ImpBaseFragment_MembersInjector.
 */
package br.com.priletor.app.onboarding;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class OnboardingItemFragment_MembersInjector implements MembersInjector<OnboardingItemFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public OnboardingItemFragment_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
  }

  public static MembersInjector<OnboardingItemFragment> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider) {
    return new OnboardingItemFragment_MembersInjector(resourceUtilProvider, stringUtilProvider);
  }

  /**
   * Neither provider is read until this method runs, so the injector can be created before the
   * values exist. Resources are set before strings.
   */
  @Override
  public void injectMembers(OnboardingItemFragment instance) {
    ImpBaseFragment_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseFragment_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
  }
}
