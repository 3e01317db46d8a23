package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class IntEntityDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public IntEntityDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static IntEntityDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new IntEntityDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * The stored a_2 plays no part here.
    */
   public static IntEntityDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new IntEntityDomainMapper(apiConverter);
   }

   /**
    * A new mapper each call, asking its a_2 every time; it also serves as the second argument of
    * AuthenticationDomainMapper_Factory.
    */
   @Override
   public IntEntityDomainMapper get() {
      return new IntEntityDomainMapper(this.apiConverterProvider.get());
   }
}
