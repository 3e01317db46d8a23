/*
 * Supplies CourseDetailsDomainMapper objects that need a ResponseBody-to-ApiResponse converter and
 * a SubjectDomainMapper. Both providers are stored at construction and queried once per get() call
 * to build a new mapper. newInstance() takes a converter and subject mapper the caller already
 * holds.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class CourseDetailsDomainMapper_Factory implements Provider<CourseDetailsDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<SubjectDomainMapper> subjectDomainMapperProvider;

  public CourseDetailsDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    // SubjectDomainMapper here is a different type from ConsultingSubjectDomainMapper, so the two
    // cannot be interchanged in this factory.
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  @Override
  public CourseDetailsDomainMapper get() {
    // Converter is requested before the subject mapper, matching the constructor's parameter
    // order; each call returns a new details mapper.
    return new CourseDetailsDomainMapper(apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  public static CourseDetailsDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    // Wraps the providers without invoking them, so the subject mapper is not built until get().
    return new CourseDetailsDomainMapper_Factory(apiConverterProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link CourseDetailsDomainMapper} constructor. */
  public static CourseDetailsDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new CourseDetailsDomainMapper(apiConverter, subjectDomainMapper);
  }
}
