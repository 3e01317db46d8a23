package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingTeacherDomainMapper_Factory implements a_2<ConsultingTeacherDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public ConsultingTeacherDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Creates a new teacher mapper each call. The converter it receives is whatever the provider
   * returns then, so any sharing depends on that provider.
   */
  @Override
  public ConsultingTeacherDomainMapper get() {
    return new ConsultingTeacherDomainMapper(apiConverterProvider.get());
  }

  public static ConsultingTeacherDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ConsultingTeacherDomainMapper_Factory(apiConverterProvider);
  }

  public static ConsultingTeacherDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter) {
    return new ConsultingTeacherDomainMapper(apiConverter);
  }
}
