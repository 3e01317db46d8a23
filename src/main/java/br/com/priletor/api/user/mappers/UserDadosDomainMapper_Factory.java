package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class UserDadosDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public UserDadosDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static UserDadosDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new UserDadosDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Ignores the stored a_2.
    */
   public static UserDadosDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new UserDadosDomainMapper(apiConverter);
   }

   /**
    * Each call builds a distinct UserDadosDomainMapper; the a_2 is asked anew, so any sharing of
    * the argument depends on it alone.
    */
   @Override
   public UserDadosDomainMapper get() {
      return new UserDadosDomainMapper(this.apiConverterProvider.get());
   }
}
