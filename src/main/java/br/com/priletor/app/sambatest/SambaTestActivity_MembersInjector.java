/*
 * Sets the three base-activity fields of a SambaTestActivity from stored providers.
 * SambaTestActivity has no injected fields of its own here, so injectMembers only forwards one
 * value from each provider to the base-activity injector's static setters.
 */
package br.com.priletor.app.sambatest;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class SambaTestActivity_MembersInjector implements MembersInjector<SambaTestActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public SambaTestActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
  }

  /**
   * Equivalent to the constructor; null providers are accepted here and fail only when
   * injectMembers uses them.
   */
  public static MembersInjector<SambaTestActivity> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider) {
    return new SambaTestActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider);
  }

  /**
   * Each call asks all three providers for values again. If one get() throws, the fields assigned
   * before it stay set and the rest are not written.
   */
  @Override
  public void injectMembers(SambaTestActivity instance) {
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
  }
}
