/*
 * Supplies ConsultingTeacherDomainMapper objects whose only dependency is a
 * ResponseBody-to-ApiResponse converter. The provider is kept and asked for a converter on every
 * get() call. newInstance() builds the mapper from a converter supplied directly.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingTeacherDomainMapper_Factory implements Provider<ConsultingTeacherDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public ConsultingTeacherDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    // Kept without validation; a null provider shows up as a NullPointerException on the first
    // get().
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public ConsultingTeacherDomainMapper get() {
    // A distinct teacher mapper per call; sharing the converter between mappers depends entirely
    // on apiConverterProvider.
    return new ConsultingTeacherDomainMapper(apiConverterProvider.get());
  }

  public static ConsultingTeacherDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ConsultingTeacherDomainMapper_Factory(apiConverterProvider);
  }

  public static ConsultingTeacherDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new ConsultingTeacherDomainMapper(apiConverter);
  }
}
