/*
 * Creates ScheduleDomainMapper objects from two providers: one for a ResponseBody-to-ApiResponse
 * converter and one for a ConsultingExamsDomainMapper. Neither is resolved when the factory is
 * built. get() pulls both and passes them to the mapper's constructor in that order. newInstance()
 * takes both dependencies directly, for callers that already hold them.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ScheduleDomainMapper_Factory implements Provider<ScheduleDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<ConsultingExamsDomainMapper> consultingExamsDomaingMapperProvider;

  public ScheduleDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingExamsDomainMapper> consultingExamsDomaingMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingExamsDomaingMapperProvider = consultingExamsDomaingMapperProvider;
  }

  /**
   * Calling get() twice yields two distinct ScheduleDomainMapper objects. Whether they share a
   * converter or an exams mapper depends on what the two providers return.
   */
  @Override
  public ScheduleDomainMapper get() {
    return new ScheduleDomainMapper(
        apiConverterProvider.get(), consultingExamsDomaingMapperProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public static ScheduleDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingExamsDomainMapper> consultingExamsDomaingMapperProvider) {
    return new ScheduleDomainMapper_Factory(apiConverterProvider, consultingExamsDomaingMapperProvider);
  }

  public static ScheduleDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      ConsultingExamsDomainMapper consultingExamsDomaingMapper) {
    return new ScheduleDomainMapper(apiConverter, consultingExamsDomaingMapper);
  }
}
