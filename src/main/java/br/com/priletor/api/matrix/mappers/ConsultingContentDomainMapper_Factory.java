/*
 * Supplies ConsultingContentDomainMapper objects assembled from a ResponseBody-to-ApiResponse
 * converter, a DateUtil and a ConsultingSubjectDomainMapper. The three providers are stored at
 * construction, and each one is asked for exactly one value per get() call. If the subject
 * provider builds new objects, each content mapper therefore pulls in a freshly built subject
 * mapper with its own dependencies. newInstance() takes all three parts already built.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;
import br.com.priletor.util.DateUtil;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ConsultingContentDomainMapper_Factory implements Provider<ConsultingContentDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<DateUtil> dateUtilProvider;

  public final Provider<ConsultingSubjectDomainMapper> subjectDomainMapperProvider;

  public ConsultingContentDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConsultingSubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.dateUtilProvider = dateUtilProvider;
    // All three fields are final and set only here, so the dependency sources of a factory cannot
    // change after it is created.
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  @Override
  public ConsultingContentDomainMapper get() {
    // Providers are queried left to right, first the converter, then the date utility, then the
    // subject mapper, matching the constructor's parameter order.
    return new ConsultingContentDomainMapper(apiConverterProvider.get(), dateUtilProvider.get(), subjectDomainMapperProvider.get());
  }

  public static ConsultingContentDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConsultingSubjectDomainMapper> subjectDomainMapperProvider) {
    return new ConsultingContentDomainMapper_Factory(apiConverterProvider, dateUtilProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link ConsultingContentDomainMapper} constructor. */
  public static ConsultingContentDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter, DateUtil dateUtil,
      ConsultingSubjectDomainMapper subjectDomainMapper) {
    return new ConsultingContentDomainMapper(apiConverter, dateUtil, subjectDomainMapper);
  }
}
