/*
 * Supplies IdMatriculaMapper instances built from the ApiResponse converter and a DadosMapper, and
 * AptosRenovacaoMapper's factory takes its IdMatriculaMapper from here. Every get reads both
 * providers and constructs a new mapper, keeping no instance between calls. create wraps the
 * providers, and newInstance takes the two dependencies directly.
 */
package br.com.priletor.api.comercial.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class IdMatriculaMapper_Factory implements Provider<IdMatriculaMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<DadosMapper> dadosMapperProvider;

  public IdMatriculaMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<DadosMapper> dadosMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.dadosMapperProvider = dadosMapperProvider;
  }

  @Override
  public IdMatriculaMapper get() {
    // The DadosMapper comes from its provider on each call, so whether it is shared is up to that
    // provider.
    return new IdMatriculaMapper(apiConverterProvider.get(), dadosMapperProvider.get());
  }

  public static IdMatriculaMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<DadosMapper> dadosMapperProvider) {
    return new IdMatriculaMapper_Factory(apiConverterProvider, dadosMapperProvider);
  }

  public static IdMatriculaMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      DadosMapper dadosMapper) {
    return new IdMatriculaMapper(apiConverter, dadosMapper);
  }
}
