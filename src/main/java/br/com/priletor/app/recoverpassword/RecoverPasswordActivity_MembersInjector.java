/*
 * Sets the injected fields of a RecoverPasswordActivity from four providers kept by this injector.
 * Nothing is fetched at construction. injectMembers calls get() on each provider once per call and
 * sends the first three values through the base-activity injector's static setters. Only after
 * those does it store the view-model factory through injectFactory.
 */
package br.com.priletor.app.recoverpassword;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class RecoverPasswordActivity_MembersInjector implements MembersInjector<RecoverPasswordActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<RecoverPasswordViewModelFactory> factoryProvider;

  public RecoverPasswordActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Equivalent to the constructor. Null providers are not rejected here and only fail when
   * injectMembers uses them.
   */
  public static MembersInjector<RecoverPasswordActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider) {
    return new RecoverPasswordActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider);
  }

  /**
   * The steps run in a fixed order. If factoryProvider.get() throws, the three base fields have
   * already been assigned and factory keeps its earlier value.
   */
  @Override
  public void injectMembers(RecoverPasswordActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field assignment that also works without a provider, for example when a caller supplies
   * its own factory; the instance must not be null.
   */
  public static void injectFactory(RecoverPasswordActivity instance,
      RecoverPasswordViewModelFactory factory) {
    instance.factory = factory;
  }
}
