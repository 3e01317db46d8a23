/*
 * Supplies PlannerDomainMapper objects built around a single converter from okhttp3 ResponseBody
 * to ApiResponse. The converter is looked up through a Provider only when get() runs. The
 * constructor and create() just store that provider, and newInstance() builds the mapper from a
 * converter the caller already holds.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class PlannerDomainMapper_Factory implements Provider<PlannerDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public PlannerDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Every call asks the provider again and returns a fresh mapper.
   */
  @Override
  public PlannerDomainMapper get() {
    return new PlannerDomainMapper(apiConverterProvider.get());
  }

  public static PlannerDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new PlannerDomainMapper_Factory(apiConverterProvider);
  }

  public static PlannerDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new PlannerDomainMapper(apiConverter);
  }
}
