package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ThumbnailDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public ThumbnailDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static ThumbnailDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new ThumbnailDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Bypasses the stored Provider.
    */
   public static ThumbnailDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new ThumbnailDomainMapper(apiConverter);
   }

   /**
    * A new mapper on each call from the current Provider value; nothing checks for null, so a null Provider
    * fails only here.
    */
   @Override
   public ThumbnailDomainMapper get() {
      return new ThumbnailDomainMapper(this.apiConverterProvider.get());
   }
}
