/*
 * Returns VideoDomainMapper objects built from a single ApiResponse converter for okhttp3 response
 * bodies. The converter is supplied through a Provider and fetched only when get() runs. create()
 * wraps the provider without calling it, and newInstance() builds the mapper from a converter
 * passed in directly.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class VideoDomainMapper_Factory implements Provider<VideoDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public VideoDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * If the stored provider is null, the failure shows up here on the first call rather than at
   * construction.
   */
  @Override
  public VideoDomainMapper get() {
    return new VideoDomainMapper(apiConverterProvider.get());
  }

  public static VideoDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new VideoDomainMapper_Factory(apiConverterProvider);
  }

  public static VideoDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new VideoDomainMapper(apiConverter);
  }
}
