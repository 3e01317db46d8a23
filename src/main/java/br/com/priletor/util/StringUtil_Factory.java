/*
 * Builds a StringUtil around a ResourceUtil taken from a provider, creating a new StringUtil on
 * every get() call.
 */
package br.com.priletor.util;

import javax.inject.Provider;

public final class StringUtil_Factory implements Provider<StringUtil> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public StringUtil_Factory(Provider<ResourceUtil> resourceUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public StringUtil get() {
    return new StringUtil(resourceUtilProvider.get());
  }

  public static StringUtil_Factory create(Provider<ResourceUtil> resourceUtilProvider) {
    return new StringUtil_Factory(resourceUtilProvider);
  }

  /**
   * Static path for a ResourceUtil the caller already has; no provider is involved.
   */
  public static StringUtil newInstance(ResourceUtil resourceUtil) {
    return new StringUtil(resourceUtil);
  }
}
