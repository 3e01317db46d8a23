/*
 * Builds PedagogicalProjectDomainMapper objects from two stored providers. One provider supplies a
 * converter that turns an okhttp3 ResponseBody into an ApiResponse, and the other supplies a
 * SubjectDomainMapper. Neither provider is called when the factory is built; both are resolved
 * only inside get(). create() wraps the providers in a new factory, while newInstance() skips the
 * providers and builds the mapper from objects already in hand.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class PedagogicalProjectDomainMapper_Factory implements Provider<PedagogicalProjectDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<SubjectDomainMapper> subjectDomainMapperProvider;

  public PedagogicalProjectDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.subjectDomainMapperProvider = subjectDomainMapperProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new mapper. A null provider given to
   * the constructor only fails here, with a NullPointerException.
   */
  @Override
  public PedagogicalProjectDomainMapper get() {
    return new PedagogicalProjectDomainMapper(
        apiConverterProvider.get(), subjectDomainMapperProvider.get());
  }

  public static PedagogicalProjectDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<SubjectDomainMapper> subjectDomainMapperProvider) {
    return new PedagogicalProjectDomainMapper_Factory(
        apiConverterProvider, subjectDomainMapperProvider);
  }

  public static PedagogicalProjectDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      SubjectDomainMapper subjectDomainMapper) {
    return new PedagogicalProjectDomainMapper(apiConverter, subjectDomainMapper);
  }
}
