/*
 * Populates a HomeFragment's injectable fields from eight providers stored at construction. Each
 * injectMembers call takes one value from every provider and assigns it. The resource and string
 * utilities go through ImpBaseFragment_MembersInjector, which targets fields of the base fragment.
 * The other six values, from the connection utility to the course cache manager, are written by
 * this class's static setters. Nothing here checks for null: a null provider fails on get(), and a
 * null value is stored as is.
 */
package br.com.priletor.app.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.app.main.home.campaing.CampaingPagerManager;
import br.com.priletor.app.settings.meusdados.MeusDadosViewModelFactory;
import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  /**
   * Supplies the HomeViewModelFactory. The next field supplies a MeusDadosViewModelFactory, so the
   * fragment receives two distinct factory types.
   */
  public final Provider<HomeViewModelFactory> factoryProvider;

  public final Provider<MeusDadosViewModelFactory> factoryMeusDadosProvider;

  public final Provider<CampaingPagerManager> campaingPagerManagerProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public HomeFragment_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<HomeViewModelFactory> factoryProvider,
      Provider<MeusDadosViewModelFactory> factoryMeusDadosProvider,
      Provider<CampaingPagerManager> campaingPagerManagerProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.factoryProvider = factoryProvider;
    this.factoryMeusDadosProvider = factoryMeusDadosProvider;
    this.campaingPagerManagerProvider = campaingPagerManagerProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<HomeFragment> create(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<HomeViewModelFactory> factoryProvider,
      Provider<MeusDadosViewModelFactory> factoryMeusDadosProvider,
      Provider<CampaingPagerManager> campaingPagerManagerProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider) {
    return new HomeFragment_MembersInjector(resourceUtilProvider, stringUtilProvider, connectionUtilProvider, glideImageLoaderProvider, factoryProvider, factoryMeusDadosProvider, campaingPagerManagerProvider, courseCacheManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base fields are filled before the fragment's own. An exception from any provider leaves the
    // fields set so far in place and the remaining ones unset.
    ImpBaseFragment_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseFragment_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    // Unlike the two utilities above, ConnectionUtil is assigned through this class's setter
    // rather than the base injector. It therefore lands in a field that HomeFragment's own
    // injection handles.
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFactoryMeusDados(instance, factoryMeusDadosProvider.get());
    injectCampaingPagerManager(instance, campaingPagerManagerProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so every target field must stay non-private and
   * visible to this package. Any setter can be called alone to set a single dependency.
   */
  public static void injectConnectionUtil(HomeFragment instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectGlideImageLoader(HomeFragment instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectFactory(HomeFragment instance, HomeViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFactoryMeusDados(HomeFragment instance,
      MeusDadosViewModelFactory factoryMeusDados) {
    instance.factoryMeusDados = factoryMeusDados;
  }

  public static void injectCampaingPagerManager(HomeFragment instance,
      CampaingPagerManager campaingPagerManager) {
    instance.campaingPagerManager = campaingPagerManager;
  }

  public static void injectCourseCacheManager(HomeFragment instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }
}
