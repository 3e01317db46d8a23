/*
 * Supplies GlideImageLoader objects through one shared factory: create() hands back the static
 * INSTANCE, while get() and newInstance() each construct a new loader on every call.
 */
package br.com.priletor.util.images;

import javax.inject.Provider;

public final class GlideImageLoader_Factory implements Provider<GlideImageLoader> {
  public static final GlideImageLoader_Factory INSTANCE = new GlideImageLoader_Factory();

  @Override
  public GlideImageLoader get() {
    return newInstance();
  }

  public static GlideImageLoader_Factory create() {
    return INSTANCE;
  }

  public static GlideImageLoader newInstance() {
    return new GlideImageLoader();
  }
}
