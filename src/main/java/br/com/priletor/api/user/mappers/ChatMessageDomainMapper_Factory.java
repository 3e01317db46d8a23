package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ChatMessageDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public ChatMessageDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static ChatMessageDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new ChatMessageDomainMapper_Factory(apiConverterProvider);
   }

   public static ChatMessageDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new ChatMessageDomainMapper(apiConverter);
   }

   /**
    * A fresh mapper per call; the Provider is asked each time, so whether the passed value is shared
    * depends on that Provider alone.
    */
   @Override
   public ChatMessageDomainMapper get() {
      return new ChatMessageDomainMapper(this.apiConverterProvider.get());
   }
}
