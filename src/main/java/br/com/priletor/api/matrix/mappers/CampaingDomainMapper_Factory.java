package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class CampaingDomainMapper_Factory implements a_2<CampaingDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public CampaingDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Returns a new mapper per call, so a caller that needs one shared instance must keep the result
   * itself.
   */
  @Override
  public CampaingDomainMapper get() {
    return new CampaingDomainMapper(apiConverterProvider.get());
  }

  public static CampaingDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new CampaingDomainMapper_Factory(apiConverterProvider);
  }

  /**
   * Takes a ready converter and never touches any provider.
   */
  public static CampaingDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter) {
    return new CampaingDomainMapper(apiConverter);
  }
}
