/*
 * Builds HasLiveEventsDomainMapper objects around the ResponseBody-to-ApiResponse Converter. The
 * Converter sits behind one stored Provider that get() reads anew on every call, so each call
 * returns a distinct mapper. newInstance() instead builds one from a Converter passed in.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class HasLiveEventsDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public HasLiveEventsDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static HasLiveEventsDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new HasLiveEventsDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Uses the given value, not the stored Provider.
    */
   public static HasLiveEventsDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new HasLiveEventsDomainMapper(apiConverter);
   }

   @Override
   public HasLiveEventsDomainMapper get() {
      // Nothing caches the result; callers that want one shared mapper must keep it themselves.
      return new HasLiveEventsDomainMapper(this.apiConverterProvider.get());
   }
}
