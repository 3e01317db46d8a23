/*
 * Supplies ConsultingSubjectDomainMapper objects built from a ResponseBody-to-ApiResponse
 * converter, a ConsultingTeacherDomainMapper and a ConsultingModulesDomainMapper. The three
 * providers are stored once, and get() asks each for a value before constructing the mapper. The
 * modules mapper itself needs a classes mapper, so one subject mapper can bring in teacher,
 * modules and classes mappers together. newInstance() takes the three parts prebuilt.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingSubjectDomainMapper_Factory implements Provider<ConsultingSubjectDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  /**
   * Queried only inside get(), so the teacher mapper is created or fetched per subject mapper
   * rather than once per factory.
   */
  public final Provider<ConsultingTeacherDomainMapper> consultingTeacherDomaingMapperProvider;

  /**
   * The modules provider is where the classes-mapper dependency enters this chain.
   */
  public final Provider<ConsultingModulesDomainMapper> consultingModulesDomaingMapperProvider;

  public ConsultingSubjectDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingTeacherDomainMapper> consultingTeacherDomaingMapperProvider,
      Provider<ConsultingModulesDomainMapper> consultingModulesDomaingMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingTeacherDomaingMapperProvider = consultingTeacherDomaingMapperProvider;
    this.consultingModulesDomaingMapperProvider = consultingModulesDomaingMapperProvider;
  }

  @Override
  public ConsultingSubjectDomainMapper get() {
    // Arguments are evaluated left to right: converter, then teacher mapper, then modules mapper,
    // matching the constructor's parameter order. Swapping the two mapper arguments would not
    // compile because their types differ.
    return new ConsultingSubjectDomainMapper(apiConverterProvider.get(), consultingTeacherDomaingMapperProvider.get(), consultingModulesDomaingMapperProvider.get());
  }

  public static ConsultingSubjectDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingTeacherDomainMapper> consultingTeacherDomaingMapperProvider,
      Provider<ConsultingModulesDomainMapper> consultingModulesDomaingMapperProvider) {
    // Providers are stored as passed, with no null check; a null one fails only when get() reaches
    // it.
    return new ConsultingSubjectDomainMapper_Factory(apiConverterProvider, consultingTeacherDomaingMapperProvider, consultingModulesDomaingMapperProvider);
  }

  /** Proxies the {@link ConsultingSubjectDomainMapper} constructor. */
  public static ConsultingSubjectDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      ConsultingTeacherDomainMapper consultingTeacherDomaingMapper,
      ConsultingModulesDomainMapper consultingModulesDomaingMapper) {
    return new ConsultingSubjectDomainMapper(apiConverter, consultingTeacherDomaingMapper, consultingModulesDomaingMapper);
  }
}
