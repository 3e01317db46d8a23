package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class LastVideosDomainMapper_Factory implements a_2<LastVideosDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public LastVideosDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Returns a distinct LastVideosDomainMapper on every call. The converter is pulled from the
   * provider at that point.
   */
  @Override
  public LastVideosDomainMapper get() {
    return new LastVideosDomainMapper(apiConverterProvider.get());
  }

  public static LastVideosDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new LastVideosDomainMapper_Factory(apiConverterProvider);
  }

  /**
   * Bypasses the stored provider and uses the given converter directly.
   */
  public static LastVideosDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter) {
    return new LastVideosDomainMapper(apiConverter);
  }
}
