/*
 * Builds SnippetDomainMapper objects from the ResponseBody-to-ApiResponse Converter and a
 * ThumbnailDomainMapper, each held in its own Provider. get() asks both on every call, converter
 * first. ThumbnailDomainMapper_Factory can supply the thumbnail part, which ends the live-events
 * chain, and LiveEventsDataDomainMapper_Factory in turn takes SnippetDomainMapper as its second
 * dependency.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class SnippetDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;
   public final Provider<ThumbnailDomainMapper> thumbnailDomainMapperProvider;

   public SnippetDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<ThumbnailDomainMapper> thumbnailDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.thumbnailDomainMapperProvider = thumbnailDomainMapperProvider;
   }

   /**
    * Stores the Providers only; a null one goes unnoticed until get() calls it.
    */
   public static SnippetDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<ThumbnailDomainMapper> thumbnailDomainMapperProvider) {
      return new SnippetDomainMapper_Factory(apiConverterProvider, thumbnailDomainMapperProvider);
   }

   public static SnippetDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter, ThumbnailDomainMapper thumbnailDomainMapper) {
      return new SnippetDomainMapper(apiConverter, thumbnailDomainMapper);
   }

   @Override
   public SnippetDomainMapper get() {
      return new SnippetDomainMapper(this.apiConverterProvider.get(), this.thumbnailDomainMapperProvider.get());
   }
}
