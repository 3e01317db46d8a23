/*
 * Supplies a V2Api by resolving a Retrofit from the stored provider and passing it to
 * NetworkModule.provideV2Api; a null from the module is turned into a NullPointerException, so no
 * null V2Api is ever returned.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.user.api.V2Api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV2ApiFactory implements Provider<V2Api> {
  public final NetworkModule module;

  /**
   * Resolved on every get(); its value decides which Retrofit configuration backs the V2Api.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideV2ApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V2Api get() {
    return provideV2Api(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideV2ApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideV2ApiFactory(module, retrofitProvider);
  }

  public static V2Api provideV2Api(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideV2Api(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
