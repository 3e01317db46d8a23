package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingDomainMapper_Factory implements a_2<ConsultingDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<ConsultingContentDomainMapper> consultingContentMapperProvider;

  public final a_2<ScheduleDomainMapper> scheduleDomainMapperProvider;

  public ConsultingDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingContentDomainMapper> consultingContentMapperProvider,
      a_2<ScheduleDomainMapper> scheduleDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingContentMapperProvider = consultingContentMapperProvider;
    this.scheduleDomainMapperProvider = scheduleDomainMapperProvider;
  }

  /**
   * Builds a new mapper per call, asking the converter provider first and the content mapper
   * provider second. If the content provider throws, the exception leaves this call and the
   * schedule provider is never asked.
   */
  @Override
  public ConsultingDomainMapper get() {
    return new ConsultingDomainMapper(apiConverterProvider.get(), consultingContentMapperProvider.get(), scheduleDomainMapperProvider.get());
  }

  /**
   * Keeps the three providers as given. A null one is not rejected here and only fails later, in
   * get().
   */
  public static ConsultingDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingContentDomainMapper> consultingContentMapperProvider,
      a_2<ScheduleDomainMapper> scheduleDomainMapperProvider) {
    return new ConsultingDomainMapper_Factory(apiConverterProvider, consultingContentMapperProvider, scheduleDomainMapperProvider);
  }

  /** Proxies the {@link ConsultingDomainMapper} constructor. */
  public static ConsultingDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      ConsultingContentDomainMapper consultingContentMapper,
      ScheduleDomainMapper scheduleDomainMapper) {
    return new ConsultingDomainMapper(apiConverter, consultingContentMapper, scheduleDomainMapper);
  }
}
