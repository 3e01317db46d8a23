/*
 * Supplies UrlPlannerDomainMapper objects for the urls package. Each is built around a converter
 * from okhttp3 ResponseBody to ApiResponse, obtained from a stored Provider when get() is called.
 * create() only stores the provider, while newInstance() builds the mapper from a converter the
 * caller already holds.
 */
package br.com.priletor.api.urls.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class UrlPlannerDomainMapper_Factory implements Provider<UrlPlannerDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public UrlPlannerDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Resolves the provider on every call and wraps the result in a new mapper.
   */
  @Override
  public UrlPlannerDomainMapper get() {
    return new UrlPlannerDomainMapper(apiConverterProvider.get());
  }

  public static UrlPlannerDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new UrlPlannerDomainMapper_Factory(apiConverterProvider);
  }

  public static UrlPlannerDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new UrlPlannerDomainMapper(apiConverter);
  }
}
