/*
 * Supplies a UrlApi by taking a Retrofit from the stored provider and calling
 * NetworkModule.provideUrlApi with it. No instance is kept between calls, so each get() resolves a
 * Retrofit and builds the API again unless the provider passed in does its own reuse.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.urls.api.UrlApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUrlApiFactory implements Provider<UrlApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUrlApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UrlApi get() {
    // The Retrofit is resolved at call time, not at construction, so the factory can be built
    // before any Retrofit exists.
    return provideUrlApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUrlApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUrlApiFactory(module, retrofitProvider);
  }

  public static UrlApi provideUrlApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUrlApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
