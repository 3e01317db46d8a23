package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;
import br.com.priletor.util.DateUtil;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ConsultingContentDomainMapper_Factory implements a_2<ConsultingContentDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<DateUtil> dateUtilProvider;

  public final a_2<ConsultingSubjectDomainMapper> subjectDomainMapperProvider;

  public ConsultingContentDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<DateUtil> dateUtilProvider,
      a_2<ConsultingSubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  /**
   * Each call asks all three providers in argument order (converter, date helper, subject mapper)
   * and builds a new mapper. Whether the subject mapper is shared is up to its provider.
   */
  @Override
  public ConsultingContentDomainMapper get() {
    return new ConsultingContentDomainMapper(apiConverterProvider.get(), dateUtilProvider.get(), subjectDomainMapperProvider.get());
  }

  /**
   * Nothing is resolved here; all work waits for get().
   */
  public static ConsultingContentDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<DateUtil> dateUtilProvider,
      a_2<ConsultingSubjectDomainMapper> subjectDomainMapperProvider) {
    return new ConsultingContentDomainMapper_Factory(apiConverterProvider, dateUtilProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link ConsultingContentDomainMapper} constructor. */
  public static ConsultingContentDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter, DateUtil dateUtil,
      ConsultingSubjectDomainMapper subjectDomainMapper) {
    return new ConsultingContentDomainMapper(apiConverter, dateUtil, subjectDomainMapper);
  }
}
