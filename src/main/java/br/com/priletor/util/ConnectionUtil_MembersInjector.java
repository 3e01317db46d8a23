/*
 * Sets the resourceUtil field on an existing ConnectionUtil, either from a held provider through
 * injectMembers or directly through the static injectResourceUtil.
 */
package br.com.priletor.util;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectionUtil_MembersInjector implements MembersInjector<ConnectionUtil> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public ConnectionUtil_MembersInjector(Provider<ResourceUtil> resourceUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public void injectMembers(ConnectionUtil instance) {
    injectResourceUtil(instance, resourceUtilProvider.get());
  }

  public static MembersInjector<ConnectionUtil> create(
      Provider<ResourceUtil> resourceUtilProvider) {
    return new ConnectionUtil_MembersInjector(resourceUtilProvider);
  }

  /**
   * Plain field assignment: it overwrites any earlier value and does no null check.
   */
  public static void injectResourceUtil(ConnectionUtil instance, ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
