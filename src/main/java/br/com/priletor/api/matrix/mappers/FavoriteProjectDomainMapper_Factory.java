/*
 * Supplies FavoriteProjectDomainMapper objects from a ResponseBody-to-ApiResponse converter and a
 * SubjectDomainMapper. The two providers are stored once, and get() pulls one value from each to
 * construct a new mapper. newInstance() skips the providers and takes both parts directly.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class FavoriteProjectDomainMapper_Factory implements Provider<FavoriteProjectDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<SubjectDomainMapper> subjectDomainMapperProvider;

  public FavoriteProjectDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    // Final fields set only here, so every mapper from this factory draws on the same two
    // providers.
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  @Override
  public FavoriteProjectDomainMapper get() {
    // Providers are asked left to right, converter then subject mapper, as the constructor
    // expects. Whether mappers share a subject mapper depends on what subjectDomainMapperProvider
    // returns.
    return new FavoriteProjectDomainMapper(apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  public static FavoriteProjectDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    // Deferred wiring: no dependency is created until get() is called on the result.
    return new FavoriteProjectDomainMapper_Factory(apiConverterProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link FavoriteProjectDomainMapper} constructor. */
  public static FavoriteProjectDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new FavoriteProjectDomainMapper(apiConverter, subjectDomainMapper);
  }
}
