/*
 * Supplies ConsultingExamsDomainMapper objects that need only a ResponseBody-to-ApiResponse
 * converter. The converter provider is kept and asked for a converter each time get() builds a
 * mapper. newInstance() builds one from a converter supplied by the caller.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingExamsDomainMapper_Factory implements Provider<ConsultingExamsDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public ConsultingExamsDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    // No null check is made; a null provider causes a NullPointerException at the first get(), not
    // here.
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public ConsultingExamsDomainMapper get() {
    // A new exams mapper is created per call; reuse is left to the caller or to whatever wraps
    // this provider.
    return new ConsultingExamsDomainMapper(apiConverterProvider.get());
  }

  public static ConsultingExamsDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ConsultingExamsDomainMapper_Factory(apiConverterProvider);
  }

  public static ConsultingExamsDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new ConsultingExamsDomainMapper(apiConverter);
  }
}
