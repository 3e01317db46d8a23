package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class EnrolledCourseDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * Feeds EnrolledCourseDomainMapper, which AuthenticationDomainMapper_Factory in turn takes as
    * its third argument.
    */
   public final a_2<EntityDomainMapper> entityDomainMapperProvider;

   public EnrolledCourseDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<EntityDomainMapper> entityDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.entityDomainMapperProvider = entityDomainMapperProvider;
   }

   public static EnrolledCourseDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<EntityDomainMapper> entityDomainMapperProvider) {
      return new EnrolledCourseDomainMapper_Factory(apiConverterProvider, entityDomainMapperProvider);
   }

   public static EnrolledCourseDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter, EntityDomainMapper entityDomainMapper) {
      return new EnrolledCourseDomainMapper(apiConverter, entityDomainMapper);
   }

   /**
    * New mapper per call; the converter source is asked before the entity-mapper source, and a
    * throw from the first leaves the second untouched.
    */
   @Override
   public EnrolledCourseDomainMapper get() {
      return new EnrolledCourseDomainMapper(this.apiConverterProvider.get(), this.entityDomainMapperProvider.get());
   }
}
