/*
 * Creates CampaingPagerManager objects that depend only on a ResourceUtil. get() pulls one from
 * the stored provider and passes it to newInstance, which calls the constructor, so every get()
 * yields a new manager.
 */
package br.com.priletor.app.main.home.campaing;

import javax.inject.Provider;

import br.com.priletor.util.ResourceUtil;

public final class CampaingPagerManager_Factory implements Provider<CampaingPagerManager> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public CampaingPagerManager_Factory(Provider<ResourceUtil> resourceUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public CampaingPagerManager get() {
    return newInstance(resourceUtilProvider.get());
  }

  public static CampaingPagerManager_Factory create(Provider<ResourceUtil> resourceUtilProvider) {
    return new CampaingPagerManager_Factory(resourceUtilProvider);
  }

  /**
   * Usable directly when a ResourceUtil is already at hand, skipping the provider.
   */
  public static CampaingPagerManager newInstance(ResourceUtil resourceUtil) {
    return new CampaingPagerManager(resourceUtil);
  }
}
