/*
 * Supplies ConsultingClassesDomaingMapper objects that depend on a single
 * ResponseBody-to-ApiResponse converter. The converter provider is stored once and queried on
 * every get() call. newInstance() builds the mapper from a converter the caller already holds.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingClassesDomaingMapper_Factory implements Provider<ConsultingClassesDomaingMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public ConsultingClassesDomaingMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public ConsultingClassesDomaingMapper get() {
    // Every call constructs a new mapper; any sharing of the converter between mappers is decided
    // by apiConverterProvider, not by this factory.
    return new ConsultingClassesDomaingMapper(apiConverterProvider.get());
  }

  public static ConsultingClassesDomaingMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new ConsultingClassesDomaingMapper_Factory(apiConverterProvider);
  }

  public static ConsultingClassesDomaingMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new ConsultingClassesDomaingMapper(apiConverter);
  }
}
