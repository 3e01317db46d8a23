package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class UserDadosDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public UserDadosDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static UserDadosDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new UserDadosDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Ignores the stored Provider.
    */
   public static UserDadosDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new UserDadosDomainMapper(apiConverter);
   }

   /**
    * Each call builds a distinct UserDadosDomainMapper; the Provider is asked anew, so any sharing of
    * the argument depends on it alone.
    */
   @Override
   public UserDadosDomainMapper get() {
      return new UserDadosDomainMapper(this.apiConverterProvider.get());
   }
}
