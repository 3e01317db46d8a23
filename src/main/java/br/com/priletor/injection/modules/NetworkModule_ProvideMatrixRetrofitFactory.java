/*
 * Builds a Retrofit for the matrix API by pulling an OkHttpClient and a Moshi from their providers
 * and passing them to NetworkModule.provideMatrixRetrofit. It has the same shape as the other
 * Retrofit factories in this package; only the module method it calls differs, so that method
 * alone decides how this Retrofit is set up.
 */
package br.com.priletor.injection.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMatrixRetrofitFactory implements Provider<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without calling them; the client and Moshi are resolved only when get()
   * runs.
   */
  public NetworkModule_ProvideMatrixRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideMatrixRetrofit(module, httpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideMatrixRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideMatrixRetrofitFactory(module, httpClientProvider, moshiProvider);
  }

  public static Retrofit provideMatrixRetrofit(NetworkModule instance, OkHttpClient httpClient,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideMatrixRetrofit(httpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
