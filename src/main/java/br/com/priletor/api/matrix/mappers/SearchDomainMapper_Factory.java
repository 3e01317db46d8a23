/*
 * Assembles SearchDomainMapper objects from three providers: a converter from ResponseBody to
 * ApiResponse, a VideoDomainMapper and a SubjectDomainMapper. The constructor and create() only
 * keep the providers. get() resolves all three and hands them to a new mapper each time.
 * newInstance() accepts already built dependencies and passes them through unchanged, in the same
 * order.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class SearchDomainMapper_Factory implements Provider<SearchDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<VideoDomainMapper> videoDomainMapperProvider;

  public final Provider<SubjectDomainMapper> subjectDomainMapperProvider;

  public SearchDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<VideoDomainMapper> videoDomainMapperProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.videoDomainMapperProvider = videoDomainMapperProvider;
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  /**
   * The providers are called in argument order: converter first, then the video mapper, then the
   * subject mapper. If one throws, the later ones are not resolved and no mapper is returned.
   */
  @Override
  public SearchDomainMapper get() {
    return new SearchDomainMapper(
        apiConverterProvider.get(),
        videoDomainMapperProvider.get(),
        subjectDomainMapperProvider.get());
  }

  public static SearchDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<VideoDomainMapper> videoDomainMapperProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    return new SearchDomainMapper_Factory(
        apiConverterProvider, videoDomainMapperProvider, subjectDomainMapperProvider);
  }

  /**
   * Bypasses the providers entirely, so no lazy lookup happens on this path.
   */
  public static SearchDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      VideoDomainMapper videoDomainMapper,
      SubjectDomainMapper subjectDomainMapper) {
    return new SearchDomainMapper(apiConverter, videoDomainMapper, subjectDomainMapper);
  }
}
