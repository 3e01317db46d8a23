package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingSubjectDomainMapper_Factory implements a_2<ConsultingSubjectDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<ConsultingTeacherDomainMapper> consultingTeacherDomaingMapperProvider;

  public final a_2<ConsultingModulesDomainMapper> consultingModulesDomaingMapperProvider;

  /**
   * The constructor just keeps the providers. A null provider is accepted and fails with a
   * NullPointerException only when get() runs.
   */
  public ConsultingSubjectDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingTeacherDomainMapper> consultingTeacherDomaingMapperProvider,
      a_2<ConsultingModulesDomainMapper> consultingModulesDomaingMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingTeacherDomaingMapperProvider = consultingTeacherDomaingMapperProvider;
    this.consultingModulesDomaingMapperProvider = consultingModulesDomaingMapperProvider;
  }

  /**
   * On every call, asks the converter, teacher mapper and modules mapper providers in that order
   * and returns a new subject mapper. If the teacher provider throws, the modules provider is
   * never called.
   */
  @Override
  public ConsultingSubjectDomainMapper get() {
    return new ConsultingSubjectDomainMapper(apiConverterProvider.get(), consultingTeacherDomaingMapperProvider.get(), consultingModulesDomaingMapperProvider.get());
  }

  public static ConsultingSubjectDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingTeacherDomainMapper> consultingTeacherDomaingMapperProvider,
      a_2<ConsultingModulesDomainMapper> consultingModulesDomaingMapperProvider) {
    return new ConsultingSubjectDomainMapper_Factory(apiConverterProvider, consultingTeacherDomaingMapperProvider, consultingModulesDomaingMapperProvider);
  }

  /** Proxies the {@link ConsultingSubjectDomainMapper} constructor. */
  public static ConsultingSubjectDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      ConsultingTeacherDomainMapper consultingTeacherDomaingMapper,
      ConsultingModulesDomainMapper consultingModulesDomaingMapper) {
    return new ConsultingSubjectDomainMapper(apiConverter, consultingTeacherDomaingMapper, consultingModulesDomaingMapper);
  }
}
