package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class ThumbnailDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public ThumbnailDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static ThumbnailDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new ThumbnailDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Bypasses the stored a_2.
    */
   public static ThumbnailDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new ThumbnailDomainMapper(apiConverter);
   }

   /**
    * A new mapper on each call from the current a_2 value; nothing checks for null, so a null a_2
    * fails only here.
    */
   @Override
   public ThumbnailDomainMapper get() {
      return new ThumbnailDomainMapper(this.apiConverterProvider.get());
   }
}
