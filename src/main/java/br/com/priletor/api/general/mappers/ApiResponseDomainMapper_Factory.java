package br.com.priletor.api.general.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ApiResponseDomainMapper_Factory implements a_2<ApiResponseDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public ApiResponseDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Each call constructs a fresh mapper and asks the provider for the converter only then. A null
   * provider is not rejected earlier and fails here with a NullPointerException.
   */
  @Override
  public ApiResponseDomainMapper get() {
    return new ApiResponseDomainMapper(apiConverterProvider.get());
  }

  public static ApiResponseDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ApiResponseDomainMapper_Factory(apiConverterProvider);
  }

  public static ApiResponseDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter) {
    return new ApiResponseDomainMapper(apiConverter);
  }
}
