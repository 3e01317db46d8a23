package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class AuthenticationDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * Whether IntEntityDomainMapper and EnrolledCourseDomainMapper instances are reused across
    * calls depends only on what these a_2 objects return.
    */
   public final a_2<IntEntityDomainMapper> intEntityDomainMapperProvider;
   public final a_2<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider;

   /**
    * Stored as given; a null surfaces only at get().
    */
   public AuthenticationDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<IntEntityDomainMapper> intEntityDomainMapperProvider, a_2<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.intEntityDomainMapperProvider = intEntityDomainMapperProvider;
      this.enrolledCourseDomainMapperProvider = enrolledCourseDomainMapperProvider;
   }

   public static AuthenticationDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider, a_2<IntEntityDomainMapper> intEntityDomainMapperProvider, a_2<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider) {
      return new AuthenticationDomainMapper_Factory(apiConverterProvider, intEntityDomainMapperProvider, enrolledCourseDomainMapperProvider);
   }

   public static AuthenticationDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter, IntEntityDomainMapper intEntityDomainMapper, EnrolledCourseDomainMapper enrolledCourseDomainMapper) {
      return new AuthenticationDomainMapper(apiConverter, intEntityDomainMapper, enrolledCourseDomainMapper);
   }

   /**
    * The three sources are asked in argument order on every call; if one throws, later ones are
    * skipped and no mapper is built.
    */
   @Override
   public AuthenticationDomainMapper get() {
      return new AuthenticationDomainMapper(this.apiConverterProvider.get(), this.intEntityDomainMapperProvider.get(), this.enrolledCourseDomainMapperProvider.get());
   }
}
