package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingModulesDomainMapper_Factory implements a_2<ConsultingModulesDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<ConsultingClassesDomaingMapper> consultingClassesDomainMapperProvider;

  public ConsultingModulesDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingClassesDomaingMapper> consultingClassesDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingClassesDomainMapperProvider = consultingClassesDomainMapperProvider;
  }

  /**
   * Each call builds a new modules mapper from a classes mapper taken from its provider at that
   * time. This factory keeps no instance between calls.
   */
  @Override
  public ConsultingModulesDomainMapper get() {
    return new ConsultingModulesDomainMapper(apiConverterProvider.get(), consultingClassesDomainMapperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no classes mapper is created here.
   */
  public static ConsultingModulesDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingClassesDomaingMapper> consultingClassesDomainMapperProvider) {
    return new ConsultingModulesDomainMapper_Factory(apiConverterProvider, consultingClassesDomainMapperProvider);
  }

  public static ConsultingModulesDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      ConsultingClassesDomaingMapper consultingClassesDomainMapper) {
    return new ConsultingModulesDomainMapper(apiConverter, consultingClassesDomainMapper);
  }
}
