/*
 * Builds a ResourceUtil from a Context taken from a provider, with a new instance for each get()
 * call.
 */
package br.com.priletor.util;

import android.content.Context;

import javax.inject.Provider;

public final class ResourceUtil_Factory implements Provider<ResourceUtil> {
  public final Provider<Context> contextProvider;

  public ResourceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtil get() {
    return new ResourceUtil(contextProvider.get());
  }

  public static ResourceUtil_Factory create(Provider<Context> contextProvider) {
    return new ResourceUtil_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Context, and likewise returns a fresh
   * instance.
   */
  public static ResourceUtil newInstance(Context context) {
    return new ResourceUtil(context);
  }
}
