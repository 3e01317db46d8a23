/*
 * Implements Dagger's MembersInjector to populate the three shared fields of ImpBaseActivity:
 * resourceUtil, connectionUtil and stringUtil. It can be used as an instance, holding three
 * providers and filling all fields through injectMembers. It also offers static per-field setters,
 * which the injectors of MeusDadosActivity, SplashActivity and TermsOfUseActivity call with values
 * drawn from their own providers.
 */
package br.com.priletor.base;

import dagger.MembersInjector;

import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class ImpBaseActivity_MembersInjector implements MembersInjector<ImpBaseActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public ImpBaseActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
  }

  public static MembersInjector<ImpBaseActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    return new ImpBaseActivity_MembersInjector(
        resourceUtilProvider, connectionUtilProvider, stringUtilProvider);
  }

  /**
   * Direct field writes need the base fields to be visible from this package, so making them
   * private would break both this method and the static helpers.
   */
  @Override
  public void injectMembers(ImpBaseActivity instance) {
    instance.resourceUtil = resourceUtilProvider.get();
    instance.connectionUtil = connectionUtilProvider.get();
    instance.stringUtil = stringUtilProvider.get();
  }

  /**
   * Takes a plain value rather than a provider, so subclass injectors can decide when to call get
   * and can set the base fields before their own.
   */
  public static void injectResourceUtil(
      ImpBaseActivity instance, ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectConnectionUtil(
      ImpBaseActivity instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectStringUtil(
      ImpBaseActivity instance, StringUtil stringUtil) {
    instance.stringUtil = stringUtil;
  }
}
