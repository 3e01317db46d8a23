/*
 * Makes UserDomainMapper objects whose sole dependency, a ResponseBody-to-ApiResponse converter,
 * stays behind a Provider until get() runs. The constructor and create() only store that provider.
 * newInstance() is for callers that already own a converter.
 */
package br.com.priletor.api.matrix.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class UserDomainMapper_Factory implements Provider<UserDomainMapper> {
  public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

  public UserDomainMapper_Factory(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    this.apiConverterProvider = apiConverterProvider;
  }

  /**
   * Nothing is cached: each call resolves the provider and constructs a separate mapper.
   */
  @Override
  public UserDomainMapper get() {
    return new UserDomainMapper(apiConverterProvider.get());
  }

  public static UserDomainMapper_Factory create(
      Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
    return new UserDomainMapper_Factory(apiConverterProvider);
  }

  public static UserDomainMapper newInstance(
      Converter<ResponseBody, ApiResponse> apiConverter) {
    return new UserDomainMapper(apiConverter);
  }
}
