package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.Provider;

import e.ApiConverter;

import okhttp3.ResponseBody;

/**
 * Supplies TokenDomainMapper. Its only dependency is the converter, which is not requested until
 * get().
 */
public final class TokenDomainMapper_Factory implements Provider<TokenDomainMapper> {
  public final Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider;

  public TokenDomainMapper_Factory(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Returns a new mapper on every call. Nothing is cached in this factory.
   */
  @Override
  public TokenDomainMapper get() {
    return new TokenDomainMapper(apiConverterProvider.get());
  }

  public static TokenDomainMapper_Factory create(
      Provider<ApiConverter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new TokenDomainMapper_Factory(apiConverterProvider);
  }

  /**
   * Constructs the mapper from a converter the caller already holds.
   */
  public static TokenDomainMapper newInstance(
      ApiConverter<ResponseBody, ApiResponse> apiConverter) {
    return new TokenDomainMapper(apiConverter);
  }
}
