/*
 * Supplies AptosRenovacaoMapper instances from two providers: the ApiResponse body converter and
 * an IdMatriculaMapper provider. Each get call asks both providers again and builds a new mapper,
 * so whether instances are shared depends on those providers. create only wraps the providers in a
 * factory, while newInstance takes ready dependencies and skips the providers.
 */
package br.com.priletor.api.comercial.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class AptosRenovacaoMapper_Factory implements Provider<AptosRenovacaoMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<IdMatriculaMapper> idMatriculaMapperProvider;

  public AptosRenovacaoMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<IdMatriculaMapper> idMatriculaMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.idMatriculaMapperProvider = idMatriculaMapperProvider;
  }

  @Override
  public AptosRenovacaoMapper get() {
    // Argument order matches the mapper's constructor: converter first, then the
    // IdMatriculaMapper.
    return new AptosRenovacaoMapper(apiConverterProvider.get(), idMatriculaMapperProvider.get());
  }

  public static AptosRenovacaoMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<IdMatriculaMapper> idMatriculaMapperProvider) {
    return new AptosRenovacaoMapper_Factory(apiConverterProvider, idMatriculaMapperProvider);
  }

  public static AptosRenovacaoMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      IdMatriculaMapper idMatriculaMapper) {
    return new AptosRenovacaoMapper(apiConverter, idMatriculaMapper);
  }
}
