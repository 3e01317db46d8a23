/*
 * Fills a LiveEventsActivity's injectable fields from six providers. injectMembers calls get() on
 * each provider once per injection, so each activity receives whatever instance its provider
 * yields at that moment. The three fields owned by the base activity are set through
 * ImpBaseActivity_MembersInjector before the three fields declared for this screen. The static
 * inject methods each write a single field directly and can be used without building an injector.
 */
package br.com.priletor.app.liveevents;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.DateUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

public final class LiveEventsActivity_MembersInjector implements MembersInjector<LiveEventsActivity> {
  /**
   * Providers are held rather than values, so each dependency is resolved when injectMembers runs,
   * not when the injector is constructed.
   */
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public final Provider<DateUtil> dateUtilProvider;

  public final Provider<LiveEventsViewModelFactory> factoryProvider;

  public LiveEventsActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<LiveEventsViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only forwards to the constructor; each parameter has a distinct type, so swapping two
   * arguments fails to compile.
   */
  public static MembersInjector<LiveEventsActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<LiveEventsViewModelFactory> factoryProvider) {
    return new LiveEventsActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, glideImageLoaderProvider, dateUtilProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LiveEventsActivity instance) {
    // Base-activity fields are filled first, then this screen's own fields; nothing checks for
    // null, so a provider that returns null leaves that field null.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the activity's field directly, so the field must be reachable from this package.
   */
  public static void injectDateUtil(LiveEventsActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectFactory(LiveEventsActivity instance, LiveEventsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGlideImageLoader(LiveEventsActivity instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }
}
