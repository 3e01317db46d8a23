/*
 * Produces SubjectDomainMapper objects, each depending on a ResponseBody-to-ApiResponse converter
 * and a ModuleDomainMapper reached through providers. get() resolves both providers at call time
 * and builds a new mapper. create() only wraps the providers, and newInstance() builds from
 * objects already supplied. SubjectDomainMapper is also the type that the pedagogical project and
 * search factories request through their own providers.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class SubjectDomainMapper_Factory implements Provider<SubjectDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public final Provider<ModuleDomainMapper> moduleDomainMapperProvider;

  public SubjectDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ModuleDomainMapper> moduleDomainMapperProvider) {
    this.apiConverterProvider = apiConverterProvider;
    this.moduleDomainMapperProvider = moduleDomainMapperProvider;
  }

  /**
   * The converter provider is resolved before the module mapper provider, following Java's
   * left-to-right argument evaluation.
   */
  @Override
  public SubjectDomainMapper get() {
    return new SubjectDomainMapper(
        apiConverterProvider.get(), moduleDomainMapperProvider.get());
  }

  public static SubjectDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider,
      Provider<ModuleDomainMapper> moduleDomainMapperProvider) {
    return new SubjectDomainMapper_Factory(apiConverterProvider, moduleDomainMapperProvider);
  }

  public static SubjectDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter,
      ModuleDomainMapper moduleDomainMapper) {
    return new SubjectDomainMapper(apiConverter, moduleDomainMapper);
  }
}
