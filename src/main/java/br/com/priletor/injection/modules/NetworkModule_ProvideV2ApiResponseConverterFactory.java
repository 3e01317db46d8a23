/*
 * Supplies a Retrofit Converter that turns an okhttp ResponseBody into an ApiResponse, obtained by
 * passing a Retrofit from the stored provider to NetworkModule.provideV2ApiResponseConverter. Any
 * decoding rules the converter carries come from what the module does with that Retrofit; this
 * class only resolves the Retrofit, calls the module and rejects null.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.general.models.ApiResponse;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideV2ApiResponseConverterFactory implements Provider<Converter<ResponseBody, ApiResponse>> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideV2ApiResponseConverterFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiResponse> get() {
    return provideV2ApiResponseConverter(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideV2ApiResponseConverterFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideV2ApiResponseConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, ApiResponse> provideV2ApiResponseConverter(
      NetworkModule instance, Retrofit retrofit) {
    // NullPointerException with this message is thrown if the module returns no converter.
    return Preconditions.checkNotNull(instance.provideV2ApiResponseConverter(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
