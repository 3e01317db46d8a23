/*
 * Supplies ConsultingDomainMapper objects that combine a ResponseBody-to-ApiResponse converter, a
 * ConsultingContentDomainMapper and a ScheduleDomainMapper. get() asks each stored provider for
 * one value and constructs a new mapper from them. The content mapper in turn needs a subject
 * mapper, which needs teacher and modules mappers, and the modules mapper needs a classes mapper.
 * One get() here can therefore reach five levels of mappers when every provider builds fresh
 * objects. newInstance() takes the three parts ready-made.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingDomainMapper_Factory implements Provider<ConsultingDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  /**
   * Resolved per get() call rather than at construction, so the nested content-mapper chain is
   * only built when a ConsultingDomainMapper is actually requested.
   */
  public final Provider<ConsultingContentDomainMapper> consultingContentMapperProvider;

  public final Provider<ScheduleDomainMapper> scheduleDomainMapperProvider;

  public ConsultingDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingContentDomainMapper> consultingContentMapperProvider,
      Provider<ScheduleDomainMapper> scheduleDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingContentMapperProvider = consultingContentMapperProvider;
    this.scheduleDomainMapperProvider = scheduleDomainMapperProvider;
  }

  @Override
  public ConsultingDomainMapper get() {
    // Arguments are evaluated left to right: converter, content mapper, schedule mapper, in the
    // same order as the constructor parameters.
    return new ConsultingDomainMapper(apiConverterProvider.get(), consultingContentMapperProvider.get(), scheduleDomainMapperProvider.get());
  }

  public static ConsultingDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingContentDomainMapper> consultingContentMapperProvider,
      Provider<ScheduleDomainMapper> scheduleDomainMapperProvider) {
    return new ConsultingDomainMapper_Factory(apiConverterProvider, consultingContentMapperProvider, scheduleDomainMapperProvider);
  }

  /** Proxies the {@link ConsultingDomainMapper} constructor. */
  public static ConsultingDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      ConsultingContentDomainMapper consultingContentMapper,
      ScheduleDomainMapper scheduleDomainMapper) {
    return new ConsultingDomainMapper(apiConverter, consultingContentMapper, scheduleDomainMapper);
  }
}
