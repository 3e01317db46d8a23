/*
 * Fills the injected fields of a SenhaTempActivity from four stored providers. Creating the
 * injector only records the providers. injectMembers calls get() on each provider once and routes
 * three values through the base-activity injector's static setters. It then assigns the view-model
 * factory with injectFactory, so the activity's own field is set last.
 */
package br.com.priletor.app.recoverpassword;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class SenhaTempActivity_MembersInjector implements MembersInjector<SenhaTempActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<RecoverPasswordViewModelFactory> factoryProvider;

  public SenhaTempActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Equivalent to the constructor; providers are not checked here, so a null one fails only when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<SenhaTempActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider) {
    return new SenhaTempActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider);
  }

  /**
   * If an earlier get() throws, the following fields are left unchanged; a failure in
   * factoryProvider.get() leaves only the three base fields assigned.
   */
  @Override
  public void injectMembers(SenhaTempActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which lets code holding a factory set it without a provider. The
   * instance must be non-null.
   */
  public static void injectFactory(SenhaTempActivity instance,
      RecoverPasswordViewModelFactory factory) {
    instance.factory = factory;
  }
}
