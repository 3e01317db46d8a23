/*
 * Supplies LastVideosDomainMapper objects whose only dependency is a ResponseBody-to-ApiResponse
 * converter. The converter provider is stored and queried every time get() builds a mapper.
 * newInstance() constructs one from a converter the caller passes in.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class LastVideosDomainMapper_Factory implements Provider<LastVideosDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public LastVideosDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    // No null check here; a null provider fails with a NullPointerException at the first get().
    this.apiConverterProvider = apiConverterProvider;
  }

  @Override
  public LastVideosDomainMapper get() {
    // Constructs a new mapper per call; any reuse must happen outside this factory.
    return new LastVideosDomainMapper(apiConverterProvider.get());
  }

  public static LastVideosDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new LastVideosDomainMapper_Factory(apiConverterProvider);
  }

  public static LastVideosDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new LastVideosDomainMapper(apiConverter);
  }
}
