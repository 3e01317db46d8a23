/*
 * Yields TokenDomainMapper objects whose only dependency is a converter from okhttp3 ResponseBody
 * to ApiResponse. That converter is held as a Provider and resolved inside get(). create() stores
 * the provider in a new factory, and newInstance() constructs the mapper directly from a
 * converter.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class TokenDomainMapper_Factory implements Provider<TokenDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public TokenDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * A new TokenDomainMapper is built on every call, with the converter looked up afresh.
   */
  @Override
  public TokenDomainMapper get() {
    return new TokenDomainMapper(apiConverterProvider.get());
  }

  public static TokenDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new TokenDomainMapper_Factory(apiConverterProvider);
  }

  public static TokenDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new TokenDomainMapper(apiConverter);
  }
}
