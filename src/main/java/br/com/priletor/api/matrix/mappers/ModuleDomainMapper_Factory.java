package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ModuleDomainMapper_Factory implements a_2<ModuleDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<VideoDomainMapper> videoDomainMapperProvider;

  public ModuleDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<VideoDomainMapper> videoDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.videoDomainMapperProvider = videoDomainMapperProvider;
  }

  /**
   * Each call takes the converter, then the video mapper, from their providers and builds a new
   * ModuleDomainMapper. A failure in the first provider means the second is never asked.
   */
  @Override
  public ModuleDomainMapper get() {
    return new ModuleDomainMapper(apiConverterProvider.get(), videoDomainMapperProvider.get());
  }

  /**
   * Returns a factory over the same providers. Nothing is constructed until get() is called.
   */
  public static ModuleDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<VideoDomainMapper> videoDomainMapperProvider) {
    return new ModuleDomainMapper_Factory(apiConverterProvider, videoDomainMapperProvider);
  }

  /** Proxies the {@link ModuleDomainMapper} constructor. */
  public static ModuleDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      VideoDomainMapper videoDomainMapper) {
    return new ModuleDomainMapper(apiConverter, videoDomainMapper);
  }
}
