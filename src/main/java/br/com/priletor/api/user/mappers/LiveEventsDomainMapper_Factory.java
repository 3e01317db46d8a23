package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class LiveEventsDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * Top of the chain LiveEvents -> LiveEventsData -> Snippet -> Thumbnail, each factory taking
    * the next mapper through an a_2.
    */
   public final a_2<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider;

   public LiveEventsDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.liveEventsDataDomainMapperProvider = liveEventsDataDomainMapperProvider;
   }

   public static LiveEventsDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<LiveEventsDataDomainMapper> liveEventsDataDomainMapperProvider) {
      return new LiveEventsDomainMapper_Factory(apiConverterProvider, liveEventsDataDomainMapperProvider);
   }

   public static LiveEventsDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter, LiveEventsDataDomainMapper liveEventsDataDomainMapper) {
      return new LiveEventsDomainMapper(apiConverter, liveEventsDataDomainMapper);
   }

   /**
    * New mapper per call, sources asked in argument order; a null source throws
    * NullPointerException here, not in the constructor.
    */
   @Override
   public LiveEventsDomainMapper get() {
      return new LiveEventsDomainMapper(this.apiConverterProvider.get(), this.liveEventsDataDomainMapperProvider.get());
   }
}
