/*
 * Supplies ConsultingModulesDomainMapper objects that pair a ResponseBody-to-ApiResponse converter
 * with a ConsultingClassesDomaingMapper. Both providers are stored at construction and each is
 * asked for one value when get() runs. newInstance() accepts an already-built converter and
 * classes mapper.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingModulesDomainMapper_Factory implements Provider<ConsultingModulesDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<ConsultingClassesDomaingMapper> consultingClassesDomainMapperProvider;

  public ConsultingModulesDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingClassesDomaingMapper> consultingClassesDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    // Set once; the final fields mean the same two providers back every mapper this factory
    // produces.
    this.consultingClassesDomainMapperProvider = consultingClassesDomainMapperProvider;
  }

  @Override
  public ConsultingModulesDomainMapper get() {
    // Converter first, classes mapper second, as the constructor expects; each call yields a new
    // modules mapper whose classes mapper depends on what that provider returns.
    return new ConsultingModulesDomainMapper(apiConverterProvider.get(), consultingClassesDomainMapperProvider.get());
  }

  public static ConsultingModulesDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingClassesDomaingMapper> consultingClassesDomainMapperProvider) {
    // Only wraps the providers; resolution is deferred to get().
    return new ConsultingModulesDomainMapper_Factory(apiConverterProvider, consultingClassesDomainMapperProvider);
  }

  public static ConsultingModulesDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      ConsultingClassesDomaingMapper consultingClassesDomainMapper) {
    return new ConsultingModulesDomainMapper(apiConverter, consultingClassesDomainMapper);
  }
}
