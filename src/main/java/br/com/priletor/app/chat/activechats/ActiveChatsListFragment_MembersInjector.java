/*
 * Fills an ActiveChatsListFragment's fields from four Providers. injectMembers sets the two fields
 * inherited from the base fragment through ImpBaseFragment_MembersInjector. It then sets the image
 * loader and the view-model factory through the two local static setters. The constructor and
 * create only keep the Providers; values are pulled only when injectMembers runs.
 */
package br.com.priletor.app.chat.activechats;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

public final class ActiveChatsListFragment_MembersInjector implements MembersInjector<ActiveChatsListFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public final Provider<ActiveChatsListViewModelFactory> factoryProvider;

  public ActiveChatsListFragment_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<ActiveChatsListViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ActiveChatsListFragment> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<ActiveChatsListViewModelFactory> factoryProvider) {
    return new ActiveChatsListFragment_MembersInjector(resourceUtilProvider, stringUtilProvider, glideImageLoaderProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ActiveChatsListFragment instance) {
    // Each Provider's get() is called once per injectMembers call, in the order shown. A second
    // call overwrites all four fields with fresh get() results.
    ImpBaseFragment_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseFragment_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Stores the loader exactly as given, with no null check. The static setters here can be used
   * without any Provider.
   */
  public static void injectGlideImageLoader(ActiveChatsListFragment instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectFactory(ActiveChatsListFragment instance,
      ActiveChatsListViewModelFactory factory) {
    // Plain field write. The fragment must see this field at package level for the assignment to
    // compile.
    instance.factory = factory;
  }
}
