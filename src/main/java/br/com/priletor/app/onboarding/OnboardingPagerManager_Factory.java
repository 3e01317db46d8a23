/*
 * Builds OnboardingPagerManager objects from a ResourceUtil provider. get reads that provider once
 * and passes the value to newInstance, which constructs a new manager on every call, so any
 * sharing has to come from how the caller scopes this factory.
 */
package br.com.priletor.app.onboarding;

import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class OnboardingPagerManager_Factory implements Provider<OnboardingPagerManager> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public OnboardingPagerManager_Factory(Provider<ResourceUtil> resourceUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public OnboardingPagerManager get() {
    return newInstance(resourceUtilProvider.get());
  }

  public static OnboardingPagerManager_Factory create(
      Provider<ResourceUtil> resourceUtilProvider) {
    return new OnboardingPagerManager_Factory(resourceUtilProvider);
  }

  public static OnboardingPagerManager newInstance(ResourceUtil resourceUtil) {
    return new OnboardingPagerManager(resourceUtil);
  }
}
