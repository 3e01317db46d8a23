package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.Provider;

import e.ApiConverter;

import okhttp3.ResponseBody;

/**
 * Supplies ScheduleDomainMapper, which also needs ConsultingExamsDomainMapper. Neither provider is
 * resolved before get().
 */
public final class ScheduleDomainMapper_Factory implements Provider<ScheduleDomainMapper> {
  public final Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<ConsultingExamsDomainMapper> consultingExamsDomaingMapperProvider;

  public ScheduleDomainMapper_Factory(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingExamsDomainMapper> consultingExamsDomaingMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingExamsDomaingMapperProvider = consultingExamsDomaingMapperProvider;
  }

  /**
   * Arguments follow the mapper's constructor order: the converter first, then the
   * consulting-exams mapper. Each call yields a separate instance.
   */
  @Override
  public ScheduleDomainMapper get() {
    return new ScheduleDomainMapper(
        apiConverterProvider.get(), consultingExamsDomaingMapperProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static ScheduleDomainMapper_Factory create(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingExamsDomainMapper> consultingExamsDomaingMapperProvider) {
    return new ScheduleDomainMapper_Factory(apiConverterProvider, consultingExamsDomaingMapperProvider);
  }

  public static ScheduleDomainMapper newInstance(
      ApiConverter<ResponseBody, ApiResponse> apiConverter,
      ConsultingExamsDomainMapper consultingExamsDomaingMapper) {
    return new ScheduleDomainMapper(apiConverter, consultingExamsDomaingMapper);
  }
}
