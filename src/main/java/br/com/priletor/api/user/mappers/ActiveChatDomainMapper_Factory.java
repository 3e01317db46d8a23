package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ActiveChatDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public ActiveChatDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static ActiveChatDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new ActiveChatDomainMapper_Factory(apiConverterProvider);
   }

   public static ActiveChatDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new ActiveChatDomainMapper(apiConverter);
   }

   /**
    * Returns a new mapper on each call, built from whatever the stored a_2 yields then; a null a_2
    * throws NullPointerException here.
    */
   @Override
   public ActiveChatDomainMapper get() {
      return new ActiveChatDomainMapper(this.apiConverterProvider.get());
   }
}
