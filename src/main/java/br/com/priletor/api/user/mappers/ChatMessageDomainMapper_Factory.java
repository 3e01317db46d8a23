package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ChatMessageDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public ChatMessageDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static ChatMessageDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new ChatMessageDomainMapper_Factory(apiConverterProvider);
   }

   public static ChatMessageDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new ChatMessageDomainMapper(apiConverter);
   }

   /**
    * A fresh mapper per call; the a_2 is asked each time, so whether the passed value is shared
    * depends on that a_2 alone.
    */
   @Override
   public ChatMessageDomainMapper get() {
      return new ChatMessageDomainMapper(this.apiConverterProvider.get());
   }
}
