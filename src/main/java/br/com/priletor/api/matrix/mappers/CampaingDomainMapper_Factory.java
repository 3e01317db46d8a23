/*
 * Supplies CampaingDomainMapper objects whose only dependency is a ResponseBody-to-ApiResponse
 * converter. The converter provider stays unresolved until get() runs. newInstance() accepts a
 * converter directly for callers working outside the provider chain.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class CampaingDomainMapper_Factory implements Provider<CampaingDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public CampaingDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    // Kept as given; if it is null, construction still succeeds and the NullPointerException
    // surfaces on the first get().
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public CampaingDomainMapper get() {
    // Returns a distinct mapper per call; whether the converter inside is shared depends on what
    // apiConverterProvider returns.
    return new CampaingDomainMapper(apiConverterProvider.get());
  }

  public static CampaingDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new CampaingDomainMapper_Factory(apiConverterProvider);
  }

  public static CampaingDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new CampaingDomainMapper(apiConverter);
  }
}
