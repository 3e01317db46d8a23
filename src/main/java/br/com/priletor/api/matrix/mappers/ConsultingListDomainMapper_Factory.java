package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;
import br.com.priletor.util.DateUtil;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingListDomainMapper_Factory implements a_2<ConsultingListDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<ConsultingContentDomainMapper> consultingContentMapperProvider;

  public final a_2<ScheduleDomainMapper> scheduleDomainMapperProvider;

  public final a_2<DateUtil> dateUtilProvider;

  /**
   * Only stores the providers. Nothing is fetched until get(), so building this factory never
   * calls them.
   */
  public ConsultingListDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingContentDomainMapper> consultingContentMapperProvider,
      a_2<ScheduleDomainMapper> scheduleDomainMapperProvider,
      a_2<DateUtil> dateUtilProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingContentMapperProvider = consultingContentMapperProvider;
    this.scheduleDomainMapperProvider = scheduleDomainMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Resolves the four providers left to right (converter, content mapper, schedule mapper, date
   * helper) and passes them in that constructor order. An exception from one stops the rest from
   * being asked.
   */
  @Override
  public ConsultingListDomainMapper get() {
    return new ConsultingListDomainMapper(apiConverterProvider.get(), consultingContentMapperProvider.get(), scheduleDomainMapperProvider.get(), dateUtilProvider.get());
  }

  public static ConsultingListDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<ConsultingContentDomainMapper> consultingContentMapperProvider,
      a_2<ScheduleDomainMapper> scheduleDomainMapperProvider,
      a_2<DateUtil> dateUtilProvider) {
    return new ConsultingListDomainMapper_Factory(apiConverterProvider, consultingContentMapperProvider, scheduleDomainMapperProvider, dateUtilProvider);
  }

  /** Proxies the {@link ConsultingListDomainMapper} constructor. */
  public static ConsultingListDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      ConsultingContentDomainMapper consultingContentMapper,
      ScheduleDomainMapper scheduleDomainMapper, DateUtil dateUtil) {
    // Uses the given objects as they are and ignores the stored providers.
    return new ConsultingListDomainMapper(apiConverter, consultingContentMapper, scheduleDomainMapper, dateUtil);
  }
}
