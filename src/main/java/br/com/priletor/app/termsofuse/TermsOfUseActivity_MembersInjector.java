/*
 * Implements Dagger's MembersInjector for TermsOfUseActivity, which receives only the three
 * ImpBaseActivity dependencies: resourceUtil, connectionUtil and stringUtil. The providers are
 * stored at construction or through create. injectMembers forwards one value from each to
 * ImpBaseActivity_MembersInjector's static helpers. No static inject methods exist here because
 * the class adds no injected fields of its own.
 */
package br.com.priletor.app.termsofuse;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class TermsOfUseActivity_MembersInjector
    implements MembersInjector<TermsOfUseActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public TermsOfUseActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
  }

  public static MembersInjector<TermsOfUseActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    return new TermsOfUseActivity_MembersInjector(
        resourceUtilProvider, connectionUtilProvider, stringUtilProvider);
  }

  /**
   * Fields are written in the order resourceUtil, connectionUtil, stringUtil, and a throwing
   * provider leaves the later ones unset. Each call pulls new values from the providers, so
   * injecting the same activity twice overwrites the earlier ones.
   */
  @Override
  public void injectMembers(TermsOfUseActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
  }
}
