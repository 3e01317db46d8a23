/*
 * Builds LiveEventsDomainMapper objects from the ResponseBody-to-ApiResponse Converter and a
 * LiveEventsDataDomainMapper, each behind its own stored Provider. get() reads both on every call
 * and passes them in that order. With the sibling factories wired in, one call builds four mappers
 * (events, event data, snippet and thumbnail) and asks a Converter Provider four times.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class LiveEventsDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * Top of the chain LiveEvents -> LiveEventsData -> Snippet -> Thumbnail, each factory taking
    * the next mapper through an Provider.
    */
   public final Provider<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider;

   public LiveEventsDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.liveEventsDataDomainMapperProvider = liveEventsDataDomainMapperProvider;
   }

   public static LiveEventsDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider) {
      return new LiveEventsDomainMapper_Factory(apiConverterProvider, liveEventsDataDomainMapperProvider);
   }

   /**
    * Takes finished parts and reads no Provider, so the caller decides whether the data mapper is
    * shared between instances.
    */
   public static LiveEventsDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter, LiveEventsDataDomainMapper liveEventsDataDomainMapper) {
      return new LiveEventsDomainMapper(apiConverter, liveEventsDataDomainMapper);
   }

   @Override
   public LiveEventsDomainMapper get() {
      return new LiveEventsDomainMapper(this.apiConverterProvider.get(), this.liveEventsDataDomainMapperProvider.get());
   }
}
