/*
 * Fills the injected fields of a RecoverLoginHashActivity from four providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls get() once on each provider and passes the first three values to the base-activity
 * injector's static setters. It passes the fourth to injectFactory, so base-class fields are set
 * before the activity's own factory field.
 */
package br.com.priletor.app.recoverloginhash;

import dagger.MembersInjector;

import br.com.priletor.app.recoverpassword.RecoverPasswordViewModelFactory;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class RecoverLoginHashActivity_MembersInjector implements MembersInjector<RecoverLoginHashActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<RecoverPasswordViewModelFactory> factoryProvider;

  public RecoverLoginHashActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Same as calling the constructor directly. No provider is checked for null here, so a null
   * provider only fails later, when injectMembers calls its get().
   */
  public static MembersInjector<RecoverLoginHashActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<RecoverPasswordViewModelFactory> factoryProvider) {
    return new RecoverLoginHashActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider);
  }

  /**
   * This method caches nothing, so a second call fetches new values from every provider. Whether
   * two activities end up with the same factory depends on what factoryProvider returns, not on
   * this injector.
   */
  @Override
  public void injectMembers(RecoverLoginHashActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so callers that already hold a factory can use it without a
   * provider. The instance must be non-null, since the field access dereferences it.
   */
  public static void injectFactory(RecoverLoginHashActivity instance,
      RecoverPasswordViewModelFactory factory) {
    instance.factory = factory;
  }
}
