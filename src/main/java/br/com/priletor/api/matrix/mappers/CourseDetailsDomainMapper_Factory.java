package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class CourseDetailsDomainMapper_Factory implements a_2<CourseDetailsDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<SubjectDomainMapper> subjectDomainMapperProvider;

  public CourseDetailsDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  /**
   * Builds a new CourseDetailsDomainMapper per call, fetching the converter before the subject
   * mapper. If the converter provider throws, the subject provider is not asked.
   */
  @Override
  public CourseDetailsDomainMapper get() {
    return new CourseDetailsDomainMapper(apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  /**
   * Stores the providers only. Use newInstance when both dependencies are already in hand.
   */
  public static CourseDetailsDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<SubjectDomainMapper> subjectDomainMapperProvider) {
    return new CourseDetailsDomainMapper_Factory(apiConverterProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link CourseDetailsDomainMapper} constructor. */
  public static CourseDetailsDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new CourseDetailsDomainMapper(apiConverter, subjectDomainMapper);
  }
}
