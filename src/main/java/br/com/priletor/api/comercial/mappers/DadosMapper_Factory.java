/*
 * Supplies DadosMapper instances, which need only the ApiResponse body converter, making it the
 * end of the mapper chain that IdMatriculaMapper builds on. get asks the provider again on every
 * call and returns a new mapper, and newInstance skips the provider.
 */
package br.com.priletor.api.comercial.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class DadosMapper_Factory implements Provider<DadosMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public DadosMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public DadosMapper get() {
    return new DadosMapper(apiConverterProvider.get());
  }

  public static DadosMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new DadosMapper_Factory(apiConverterProvider);
  }

  public static DadosMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new DadosMapper(apiConverter);
  }
}
