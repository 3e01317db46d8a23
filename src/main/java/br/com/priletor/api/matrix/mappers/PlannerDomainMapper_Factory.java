package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.Provider;

import e.ApiConverter;

import okhttp3.ResponseBody;

/**
 * Supplies PlannerDomainMapper. The converter provider is kept untouched until get() runs.
 */
public final class PlannerDomainMapper_Factory implements Provider<PlannerDomainMapper> {
  public final Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider;

  public PlannerDomainMapper_Factory(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Each call returns a new mapper. A null provider fails here with a NullPointerException, not
   * when the factory is built.
   */
  @Override
  public PlannerDomainMapper get() {
    return new PlannerDomainMapper(apiConverterProvider.get());
  }

  public static PlannerDomainMapper_Factory create(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new PlannerDomainMapper_Factory(apiConverterProvider);
  }

  public static PlannerDomainMapper newInstance(
      ApiConverter<ResponseBody, ApiResponse> apiConverter) {
    return new PlannerDomainMapper(apiConverter);
  }
}
