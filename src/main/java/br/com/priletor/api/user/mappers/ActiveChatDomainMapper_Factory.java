/*
 * Builds ActiveChatDomainMapper objects, each wrapping the ResponseBody-to-ApiResponse Converter
 * taken from one stored Provider. get() reads that Provider at call time, while newInstance()
 * takes a Converter directly and never reads the Provider.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ActiveChatDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public ActiveChatDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   /**
    * Equivalent to the public constructor; no Provider is read until get() runs, so wiring order
    * does not matter here.
    */
   public static ActiveChatDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new ActiveChatDomainMapper_Factory(apiConverterProvider);
   }

   public static ActiveChatDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new ActiveChatDomainMapper(apiConverter);
   }

   /**
    * Returns a new mapper on each call, built from whatever the stored Provider yields then; a null Provider
    * throws NullPointerException here.
    */
   @Override
   public ActiveChatDomainMapper get() {
      return new ActiveChatDomainMapper(this.apiConverterProvider.get());
   }
}
