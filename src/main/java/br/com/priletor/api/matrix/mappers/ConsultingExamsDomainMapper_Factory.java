package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingExamsDomainMapper_Factory implements a_2<ConsultingExamsDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public ConsultingExamsDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * A fresh ConsultingExamsDomainMapper per call. The converter is fetched from the provider each
   * time rather than held by this factory.
   */
  @Override
  public ConsultingExamsDomainMapper get() {
    return new ConsultingExamsDomainMapper(apiConverterProvider.get());
  }

  public static ConsultingExamsDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ConsultingExamsDomainMapper_Factory(apiConverterProvider);
  }

  /**
   * Constructs directly from the given converter.
   */
  public static ConsultingExamsDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter) {
    return new ConsultingExamsDomainMapper(apiConverter);
  }
}
