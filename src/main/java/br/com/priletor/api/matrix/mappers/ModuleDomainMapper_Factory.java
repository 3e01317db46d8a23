/*
 * Supplies ModuleDomainMapper objects that combine a ResponseBody-to-ApiResponse converter with a
 * VideoDomainMapper. Both providers are stored at construction and each is asked for one value
 * when get() constructs a mapper. newInstance() accepts the two parts already built.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ModuleDomainMapper_Factory implements Provider<ModuleDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<VideoDomainMapper> videoDomainMapperProvider;

  public ModuleDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<VideoDomainMapper> videoDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    // Final and set only here, so the video mapper source is fixed for the factory's lifetime.
    this.videoDomainMapperProvider = videoDomainMapperProvider;
  }

  @Override
  public ModuleDomainMapper get() {
    // Providers are queried left to right, converter then video mapper, in the constructor's
    // parameter order. Each call yields a new ModuleDomainMapper.
    return new ModuleDomainMapper(apiConverterProvider.get(), videoDomainMapperProvider.get());
  }

  public static ModuleDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<VideoDomainMapper> videoDomainMapperProvider) {
    // Wraps the providers without calling them, deferring construction of the video mapper to
    // get().
    return new ModuleDomainMapper_Factory(apiConverterProvider, videoDomainMapperProvider);
  }

  /** Proxies the {@link ModuleDomainMapper} constructor. */
  public static ModuleDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      VideoDomainMapper videoDomainMapper) {
    return new ModuleDomainMapper(apiConverter, videoDomainMapper);
  }
}
