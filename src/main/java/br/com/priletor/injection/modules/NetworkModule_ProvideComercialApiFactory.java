/*
 * Supplies a ComercialApi by taking a Retrofit from the stored provider and passing it to
 * NetworkModule.provideComercialApi. The factory keeps no result of its own, so each get() pulls a
 * Retrofit again and asks the module for a new value.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.comercial.api.ComercialApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideComercialApiFactory implements Provider<ComercialApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideComercialApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComercialApi get() {
    return provideComercialApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideComercialApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideComercialApiFactory(module, retrofitProvider);
  }

  public static ComercialApi provideComercialApi(NetworkModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive a null ComercialApi.
    return Preconditions.checkNotNull(instance.provideComercialApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
