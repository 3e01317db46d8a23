/*
 * Fills the three injectable fields of a CampaingItemFragment. The resource and string utilities
 * are set through ImpBaseFragment_MembersInjector, and the image loader through this class's own
 * static setter. Values are fetched from the stored providers on each injectMembers call, in the
 * order written.
 */
package br.com.priletor.app.main.home.campaing;

import dagger.MembersInjector;

import javax.inject.Provider;

import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

public final class CampaingItemFragment_MembersInjector implements MembersInjector<CampaingItemFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public CampaingItemFragment_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  public static MembersInjector<CampaingItemFragment> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    return new CampaingItemFragment_MembersInjector(resourceUtilProvider, stringUtilProvider, glideImageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaingItemFragment instance) {
    // Base fields are set first, then the image loader. A failing provider leaves every field
    // after it unset.
    ImpBaseFragment_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseFragment_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
  }

  /**
   * Writes the field directly with no null check, so glideImageLoader must stay visible to this
   * package.
   */
  public static void injectGlideImageLoader(CampaingItemFragment instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }
}
