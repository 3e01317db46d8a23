/*
 * Supplies CursosRenovacaoMapper instances built from the ApiResponse converter and an
 * AptosRenovacaoMapper. This puts it at the top of a chain in which Aptos needs IdMatricula and
 * IdMatricula needs Dados. Each get reads both providers anew and constructs a fresh mapper.
 * create only wraps the providers, and newInstance builds straight from given instances.
 */
package br.com.priletor.api.comercial.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class CursosRenovacaoMapper_Factory implements Provider<CursosRenovacaoMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<AptosRenovacaoMapper> aptosRenovacaoMapperProvider;

  public CursosRenovacaoMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<AptosRenovacaoMapper> aptosRenovacaoMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.aptosRenovacaoMapperProvider = aptosRenovacaoMapperProvider;
  }

  @Override
  public CursosRenovacaoMapper get() {
    // No instance is kept here, so two get calls give two mappers.
    return new CursosRenovacaoMapper(apiConverterProvider.get(), aptosRenovacaoMapperProvider.get());
  }

  public static CursosRenovacaoMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<AptosRenovacaoMapper> aptosRenovacaoMapperProvider) {
    return new CursosRenovacaoMapper_Factory(apiConverterProvider, aptosRenovacaoMapperProvider);
  }

  public static CursosRenovacaoMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      AptosRenovacaoMapper aptosRenovacaoMapper) {
    return new CursosRenovacaoMapper(apiConverter, aptosRenovacaoMapper);
  }
}
