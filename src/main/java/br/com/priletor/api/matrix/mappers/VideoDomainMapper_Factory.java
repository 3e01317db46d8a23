package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.Provider;

import e.ApiConverter;

import okhttp3.ResponseBody;

/**
 * Supplies VideoDomainMapper, which the Search factory also consumes through a provider. The
 * converter is resolved lazily.
 */
public final class VideoDomainMapper_Factory implements Provider<VideoDomainMapper> {
  public final Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider;

  public VideoDomainMapper_Factory(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Returns a new mapper each call. No instance is kept between calls.
   */
  @Override
  public VideoDomainMapper get() {
    return new VideoDomainMapper(apiConverterProvider.get());
  }

  public static VideoDomainMapper_Factory create(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new VideoDomainMapper_Factory(apiConverterProvider);
  }

  public static VideoDomainMapper newInstance(
      ApiConverter<ResponseBody, ApiResponse> apiConverter) {
    return new VideoDomainMapper(apiConverter);
  }
}
