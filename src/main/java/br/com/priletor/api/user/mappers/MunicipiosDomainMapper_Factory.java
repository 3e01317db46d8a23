package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class MunicipiosDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public MunicipiosDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static MunicipiosDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new MunicipiosDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Skips the stored Provider.
    */
   public static MunicipiosDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new MunicipiosDomainMapper(apiConverter);
   }

   /**
    * Returns a separate MunicipiosDomainMapper on every call; the stored Provider is asked each time,
    * and a null one throws here.
    */
   @Override
   public MunicipiosDomainMapper get() {
      return new MunicipiosDomainMapper(this.apiConverterProvider.get());
   }
}
