/*
 * Fills the injectable fields of a LojaImpActivity from four providers held for the injector's
 * lifetime. injectMembers asks each provider for a value at call time. It passes the first three
 * values to ImpBaseActivity_MembersInjector's static helpers, which set the base-class fields, and
 * only then sets the activity's own factory field. create just wraps the constructor, and
 * injectFactory can be called on its own to set only the factory.
 */
package br.com.priletor.app.lojaimp;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class LojaImpActivity_MembersInjector implements MembersInjector<LojaImpActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<LojaImpViewModelFactory> factoryProvider;

  public LojaImpActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<LojaImpViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LojaImpActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<LojaImpViewModelFactory> factoryProvider) {
    return new LojaImpActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LojaImpActivity instance) {
    // Each provider's get() runs once per injectMembers call, so whether two activities share an
    // instance depends on how each provider was bound.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LojaImpActivity instance, LojaImpViewModelFactory factory) {
    // Assigns the field directly, so factory must be visible from this package; a null argument is
    // stored as given.
    instance.factory = factory;
  }
}
