package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class LiveEventsDataDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * LiveEventsDataDomainMapper sits between LiveEventsDomainMapper and SnippetDomainMapper in the
    * factory chain.
    */
   public final a_2<SnippetDomainMapper> snippetDomainMapperProvider;

   public LiveEventsDataDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<SnippetDomainMapper> snippetDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.snippetDomainMapperProvider = snippetDomainMapperProvider;
   }

   public static LiveEventsDataDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<SnippetDomainMapper> snippetDomainMapperProvider) {
      return new LiveEventsDataDomainMapper_Factory(apiConverterProvider, snippetDomainMapperProvider);
   }

   public static LiveEventsDataDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter, SnippetDomainMapper snippetDomainMapper) {
      return new LiveEventsDataDomainMapper(apiConverter, snippetDomainMapper);
   }

   /**
    * The converter source is asked first, then the snippet source; if the first throws, the second
    * is never called and no mapper is made.
    */
   @Override
   public LiveEventsDataDomainMapper get() {
      return new LiveEventsDataDomainMapper(this.apiConverterProvider.get(), this.snippetDomainMapperProvider.get());
   }
}
