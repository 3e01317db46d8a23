package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

/**
 * Supplies ConsultingClassesDomaingMapper instances. The constructor only stores the provider and
 * never calls it, so the converter is read on each get().
 */
public final class ConsultingClassesDomaingMapper_Factory implements a_2<ConsultingClassesDomaingMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public ConsultingClassesDomaingMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public ConsultingClassesDomaingMapper get() {
    return new ConsultingClassesDomaingMapper(apiConverterProvider.get());
  }

  public static ConsultingClassesDomaingMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ConsultingClassesDomaingMapper_Factory(apiConverterProvider);
  }

  public static ConsultingClassesDomaingMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter) {
    return new ConsultingClassesDomaingMapper(apiConverter);
  }
}
