/*
 * Builds a ConnectionUtil in two steps. The constructor takes a Context, and then
 * ConnectionUtil_MembersInjector sets its resourceUtil field from a second provider.
 */
package br.com.priletor.util;

import android.content.Context;

import javax.inject.Provider;

public final class ConnectionUtil_Factory implements Provider<ConnectionUtil> {
  public final Provider<Context> contextProvider;

  public final Provider<ResourceUtil> resourceUtilProvider;

  public ConnectionUtil_Factory(
      Provider<Context> contextProvider, Provider<ResourceUtil> resourceUtilProvider) {
    this.contextProvider = contextProvider;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public ConnectionUtil get() {
    ConnectionUtil instance = new ConnectionUtil(contextProvider.get());
    // Field injection must follow construction; skipping this step leaves resourceUtil unset on
    // the returned instance.
    ConnectionUtil_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    return instance;
  }

  public static ConnectionUtil_Factory create(
      Provider<Context> contextProvider, Provider<ResourceUtil> resourceUtilProvider) {
    return new ConnectionUtil_Factory(contextProvider, resourceUtilProvider);
  }

  /**
   * Runs only the constructor, so the caller must set resourceUtil itself.
   */
  public static ConnectionUtil newInstance(Context context) {
    return new ConnectionUtil(context);
  }
}
