package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class IntEntityDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public IntEntityDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static IntEntityDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new IntEntityDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * The stored Provider plays no part here.
    */
   public static IntEntityDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new IntEntityDomainMapper(apiConverter);
   }

   /**
    * A new mapper each call, asking its Provider every time; it also serves as the second argument of
    * AuthenticationDomainMapper_Factory.
    */
   @Override
   public IntEntityDomainMapper get() {
      return new IntEntityDomainMapper(this.apiConverterProvider.get());
   }
}
