package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class EntityDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public EntityDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static EntityDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new EntityDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Ignores the stored a_2.
    */
   public static EntityDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new EntityDomainMapper(apiConverter);
   }

   /**
    * Builds a new EntityDomainMapper on each call; a null stored a_2 throws NullPointerException
    * here, not at construction.
    */
   @Override
   public EntityDomainMapper get() {
      return new EntityDomainMapper(this.apiConverterProvider.get());
   }
}
