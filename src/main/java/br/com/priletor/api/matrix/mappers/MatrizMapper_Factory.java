/*
 * Supplies MatrizMapper objects built from a ResponseBody-to-ApiResponse converter and a
 * SubjectDomainMapper. Both providers are kept from construction and each is asked for one value
 * per get() call. newInstance() takes a ready converter and subject mapper.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class MatrizMapper_Factory implements Provider<MatrizMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<SubjectDomainMapper> subjectDomainMapperProvider;

  public MatrizMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    // Set once and never reassigned, so every MatrizMapper this factory builds draws on these same
    // providers.
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  @Override
  public MatrizMapper get() {
    // Converter first, subject mapper second, matching the constructor. Each call produces a new
    // MatrizMapper.
    return new MatrizMapper(apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  public static MatrizMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new MatrizMapper_Factory(apiConverterProvider, subjectDomainMapperProvider);
  }

  /** Proxies the {@link MatrizMapper} constructor. */
  public static MatrizMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new MatrizMapper(apiConverter, subjectDomainMapper);
  }
}
