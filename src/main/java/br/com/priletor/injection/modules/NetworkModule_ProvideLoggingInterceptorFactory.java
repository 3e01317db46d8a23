/*
 * Wraps NetworkModule.provideLoggingInterceptor as a provider that needs nothing but the module
 * itself. Each get() calls the module again and returns its HttpLoggingInterceptor, throwing
 * NullPointerException if the module hands back null; any configuration of the interceptor happens
 * inside the module method.
 */
package br.com.priletor.injection.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
