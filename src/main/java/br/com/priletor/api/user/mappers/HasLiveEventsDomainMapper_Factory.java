package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class HasLiveEventsDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public HasLiveEventsDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static HasLiveEventsDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new HasLiveEventsDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Uses the given value, not the stored a_2.
    */
   public static HasLiveEventsDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new HasLiveEventsDomainMapper(apiConverter);
   }

   /**
    * Returns a new HasLiveEventsDomainMapper per call; this factory keeps no built instance, so
    * two calls never return the same object.
    */
   @Override
   public HasLiveEventsDomainMapper get() {
      return new HasLiveEventsDomainMapper(this.apiConverterProvider.get());
   }
}
