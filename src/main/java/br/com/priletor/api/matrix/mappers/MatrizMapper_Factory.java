package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class MatrizMapper_Factory implements a_2<MatrizMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<SubjectDomainMapper> subjectDomainMapperProvider;

  /**
   * Stores the providers only; neither is called until get().
   */
  public MatrizMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  /**
   * Builds a new MatrizMapper per call, with the converter and subject mapper obtained from their
   * providers in that order. Nothing is kept between calls.
   */
  @Override
  public MatrizMapper get() {
    return new MatrizMapper(apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  public static MatrizMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<SubjectDomainMapper> subjectDomainMapperProvider) {
    return new MatrizMapper_Factory(apiConverterProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link MatrizMapper} constructor. */
  public static MatrizMapper newInstance(j<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new MatrizMapper(apiConverter, subjectDomainMapper);
  }
}
