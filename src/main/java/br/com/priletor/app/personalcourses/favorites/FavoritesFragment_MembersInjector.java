/*
 * Fills a FavoritesFragment's injected members from four providers, using the static setters of
 * the ImpBaseFragment and PersonalCoursesFragment injectors rather than assigning fields itself.
 * The providers are held unchanged, and each is queried only when injectMembers runs.
 */
package br.com.priletor.app.personalcourses.favorites;

import dagger.MembersInjector;

import br.com.priletor.app.personalcourses.PersonalCoursesFragment_MembersInjector;
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory;
import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<PersonalCoursesViewModelFactory> factoryProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public FavoritesFragment_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and not called until
   * injectMembers.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    return new FavoritesFragment_MembersInjector(resourceUtilProvider, stringUtilProvider, factoryProvider, glideImageLoaderProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Each get runs at injection time, once per call, in this order. A provider that creates a new
    // object on each get gives every injected fragment its own instance.
    ImpBaseFragment_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseFragment_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    PersonalCoursesFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    PersonalCoursesFragment_MembersInjector.injectGlideImageLoader(instance, glideImageLoaderProvider.get());
  }
}
