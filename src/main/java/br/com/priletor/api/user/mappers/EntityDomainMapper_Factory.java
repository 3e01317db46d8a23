/*
 * Builds EntityDomainMapper objects, each holding the ResponseBody-to-ApiResponse Converter that a
 * stored Provider yields. It sits at the bottom of the enrolled-course chain, where
 * EnrolledCourseDomainMapper_Factory takes an EntityDomainMapper as its second dependency, which
 * an instance of this class can supply through get().
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class EntityDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public EntityDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   /**
    * Equivalent to the constructor and reads no Provider.
    */
   public static EntityDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new EntityDomainMapper_Factory(apiConverterProvider);
   }

   /**
    * Ignores the stored Provider.
    */
   public static EntityDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new EntityDomainMapper(apiConverter);
   }

   /**
    * Builds a new EntityDomainMapper on each call; a null stored Provider throws NullPointerException
    * here, not at construction.
    */
   @Override
   public EntityDomainMapper get() {
      return new EntityDomainMapper(this.apiConverterProvider.get());
   }
}
