package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class FavoriteProjectDomainMapper_Factory implements a_2<FavoriteProjectDomainMapper> {
  public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

  public final a_2<SubjectDomainMapper> subjectDomainMapperProvider;

  /**
   * Providers are stored without being called or checked for null.
   */
  public FavoriteProjectDomainMapper_Factory(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  /**
   * Each call fetches the converter and then the subject mapper and builds a new
   * FavoriteProjectDomainMapper. No result is cached, so repeated calls give distinct objects.
   */
  @Override
  public FavoriteProjectDomainMapper get() {
    return new FavoriteProjectDomainMapper(apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  public static FavoriteProjectDomainMapper_Factory create(
      a_2<j<ResponseBody, ApiResponse>> apiConverterProvider,
      a_2<SubjectDomainMapper> subjectDomainMapperProvider) {
    return new FavoriteProjectDomainMapper_Factory(apiConverterProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link FavoriteProjectDomainMapper} constructor. */
  public static FavoriteProjectDomainMapper newInstance(
      j<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new FavoriteProjectDomainMapper(apiConverter, subjectDomainMapper);
  }
}
