/*
 * Builds LiveEventsDataDomainMapper objects, the middle link of the live-events mappers; each
 * takes the ResponseBody-to-ApiResponse Converter plus a SnippetDomainMapper. Both come from
 * stored Providers that get() reads on each call. When the snippet Provider is
 * SnippetDomainMapper_Factory, a new snippet mapper, and below it a new thumbnail mapper, is built
 * each time. LiveEventsDomainMapper_Factory takes this type as its second dependency.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class LiveEventsDataDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;
   public final Provider<SnippetDomainMapper> snippetDomainMapperProvider;

   public LiveEventsDataDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<SnippetDomainMapper> snippetDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.snippetDomainMapperProvider = snippetDomainMapperProvider;
   }

   public static LiveEventsDataDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<SnippetDomainMapper> snippetDomainMapperProvider) {
      return new LiveEventsDataDomainMapper_Factory(apiConverterProvider, snippetDomainMapperProvider);
   }

   public static LiveEventsDataDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter, SnippetDomainMapper snippetDomainMapper) {
      return new LiveEventsDataDomainMapper(apiConverter, snippetDomainMapper);
   }

   @Override
   public LiveEventsDataDomainMapper get() {
      return new LiveEventsDataDomainMapper(this.apiConverterProvider.get(), this.snippetDomainMapperProvider.get());
   }
}
