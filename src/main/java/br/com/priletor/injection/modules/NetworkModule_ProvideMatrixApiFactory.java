/*
 * Supplies a MatrixApi by resolving a Retrofit from the stored provider and passing it to
 * NetworkModule.provideMatrixApi. Which Retrofit arrives depends on the provider given to the
 * constructor or create(), so wiring in a different one points this API at a different client
 * setup.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.matrix.api.MatrixApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMatrixApiFactory implements Provider<MatrixApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMatrixApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatrixApi get() {
    return provideMatrixApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMatrixApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMatrixApiFactory(module, retrofitProvider);
  }

  public static MatrixApi provideMatrixApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMatrixApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
