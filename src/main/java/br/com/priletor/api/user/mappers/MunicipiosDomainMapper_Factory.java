package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class MunicipiosDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public MunicipiosDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static MunicipiosDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new MunicipiosDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Skips the stored a_2.
    */
   public static MunicipiosDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new MunicipiosDomainMapper(apiConverter);
   }

   /**
    * Returns a separate MunicipiosDomainMapper on every call; the stored a_2 is asked each time,
    * and a null one throws here.
    */
   @Override
   public MunicipiosDomainMapper get() {
      return new MunicipiosDomainMapper(this.apiConverterProvider.get());
   }
}
