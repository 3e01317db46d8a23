/*
 * Supplies ConsultingListDomainMapper objects from four parts: a ResponseBody-to-ApiResponse
 * converter, a ConsultingContentDomainMapper, a ScheduleDomainMapper and a DateUtil. The providers
 * are stored at construction and each is queried once per get() call. The content mapper carries
 * its own subject, teacher, modules and classes mappers down the chain. A list mapper can
 * therefore trigger a deep build when the providers construct new objects. newInstance() skips all
 * providers and takes the four parts directly.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;
import br.com.priletor.util.DateUtil;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingListDomainMapper_Factory implements Provider<ConsultingListDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<ConsultingContentDomainMapper> consultingContentMapperProvider;

  public final Provider<ScheduleDomainMapper> scheduleDomainMapperProvider;

  /**
   * The content mapper's own factory also takes a DateUtil provider, so one list mapper may end up
   * with two separate DateUtil values unless both providers hand out the same object.
   */
  public final Provider<DateUtil> dateUtilProvider;

  public ConsultingListDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingContentDomainMapper> consultingContentMapperProvider,
      Provider<ScheduleDomainMapper> scheduleDomainMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.consultingContentMapperProvider = consultingContentMapperProvider;
    this.scheduleDomainMapperProvider = scheduleDomainMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public ConsultingListDomainMapper get() {
    // The four providers are asked in the order converter, content mapper, schedule mapper, date
    // utility. This matches the constructor, and reordering the arguments would not compile
    // because each slot has a different type.
    return new ConsultingListDomainMapper(apiConverterProvider.get(), consultingContentMapperProvider.get(), scheduleDomainMapperProvider.get(), dateUtilProvider.get());
  }

  public static ConsultingListDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ConsultingContentDomainMapper> consultingContentMapperProvider,
      Provider<ScheduleDomainMapper> scheduleDomainMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    // Stores the four providers without calling them, so no dependency is built until get() is
    // invoked on the returned factory.
    return new ConsultingListDomainMapper_Factory(apiConverterProvider, consultingContentMapperProvider, scheduleDomainMapperProvider, dateUtilProvider);
  }

  /** Proxies the {@link ConsultingListDomainMapper} constructor. */
  public static ConsultingListDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      ConsultingContentDomainMapper consultingContentMapper,
      ScheduleDomainMapper scheduleDomainMapper, DateUtil dateUtil) {
    return new ConsultingListDomainMapper(apiConverter, consultingContentMapper, scheduleDomainMapper, dateUtil);
  }
}
