/*
 * Implements Dagger's MembersInjector to populate a MeusDadosActivity with five dependencies.
 * Three of them are fields of its ImpBaseActivity base: resourceUtil, connectionUtil and
 * stringUtil. These are written through ImpBaseActivity_MembersInjector's static helpers. The
 * other two, factory and glideImageLoader, are assigned directly. The five providers are captured
 * once, through the constructor or create. Each injectMembers call then draws a value from every
 * provider and writes it into the given activity.
 */
package br.com.priletor.app.settings.meusdados;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

public final class MeusDadosActivity_MembersInjector implements MembersInjector<MeusDadosActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<MeusDadosViewModelFactory> factoryProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public MeusDadosActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<MeusDadosViewModelFactory> factoryProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  public static MembersInjector<MeusDadosActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<MeusDadosViewModelFactory> factoryProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    return new MeusDadosActivity_MembersInjector(
        resourceUtilProvider,
        connectionUtilProvider,
        stringUtilProvider,
        factoryProvider,
        glideImageLoaderProvider);
  }

  @Override
  public void injectMembers(MeusDadosActivity instance) {
    // Base-class fields are filled first, through the shared static helpers, so the activity's own
    // fields come after them. Any provider that throws stops injection, and later fields keep
    // their previous values.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    // The factory comes from whatever MeusDadosViewModelFactory provider was supplied, for example
    // a MeusDadosViewModelFactory_Factory, which builds a new factory on each get.
    instance.factory = factoryProvider.get();
    instance.glideImageLoader = glideImageLoaderProvider.get();
  }

  /**
   * Sets only the factory field from a ready value, leaving every other field untouched.
   */
  public static void injectFactory(
      MeusDadosActivity instance, MeusDadosViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGlideImageLoader(
      MeusDadosActivity instance, GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }
}
