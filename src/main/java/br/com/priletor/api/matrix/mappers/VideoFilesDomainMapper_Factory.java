/*
 * Builds VideoFilesDomainMapper objects that need one converter from ResponseBody to ApiResponse.
 * The factory keeps a Provider for that converter and calls it only inside get(). create() mirrors
 * the constructor, and newInstance() takes the converter itself, skipping the provider.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class VideoFilesDomainMapper_Factory implements Provider<VideoFilesDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public VideoFilesDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Returns a different mapper on each call. Whether the mappers share a converter is decided by
   * the provider.
   */
  @Override
  public VideoFilesDomainMapper get() {
    return new VideoFilesDomainMapper(apiConverterProvider.get());
  }

  public static VideoFilesDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new VideoFilesDomainMapper_Factory(apiConverterProvider);
  }

  public static VideoFilesDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new VideoFilesDomainMapper(apiConverter);
  }
}
