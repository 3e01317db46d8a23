/*
 * Supplies ApiResponseDomainMapper objects that need a converter turning an OkHttp ResponseBody
 * into an ApiResponse. create() only stores the converter provider, and nothing is resolved until
 * get() builds a mapper. newInstance() takes a converter the caller already has and bypasses the
 * provider.
 */
package br.com.priletor.api.general.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ApiResponseDomainMapper_Factory implements Provider<ApiResponseDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public ApiResponseDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    // Stored without a null check; a null provider only fails, with a NullPointerException, once
    // get() is called.
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public ApiResponseDomainMapper get() {
    // A new mapper is constructed on every call, so code that needs one shared mapper has to keep
    // the returned object itself.
    return new ApiResponseDomainMapper(apiConverterProvider.get());
  }

  public static ApiResponseDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ApiResponseDomainMapper_Factory(apiConverterProvider);
  }

  public static ApiResponseDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new ApiResponseDomainMapper(apiConverter);
  }
}
