package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class SnippetDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * ThumbnailDomainMapper sits at the bottom of the chain and needs only the converter.
    */
   public final a_2<ThumbnailDomainMapper> thumbnailDomainMapperProvider;

   public SnippetDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<ThumbnailDomainMapper> thumbnailDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.thumbnailDomainMapperProvider = thumbnailDomainMapperProvider;
   }

   public static SnippetDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<ThumbnailDomainMapper> thumbnailDomainMapperProvider) {
      return new SnippetDomainMapper_Factory(apiConverterProvider, thumbnailDomainMapperProvider);
   }

   public static SnippetDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter, ThumbnailDomainMapper thumbnailDomainMapper) {
      return new SnippetDomainMapper(apiConverter, thumbnailDomainMapper);
   }

   /**
    * One new mapper per call; the converter source is asked before the thumbnail source, so a
    * throw from the first skips the second.
    */
   @Override
   public SnippetDomainMapper get() {
      return new SnippetDomainMapper(this.apiConverterProvider.get(), this.thumbnailDomainMapperProvider.get());
   }
}
