/*
 * Builds AuthenticationDomainMapper objects from three parts: the ResponseBody-to-ApiResponse
 * Converter, an IntEntityDomainMapper and an EnrolledCourseDomainMapper, each behind its own
 * stored Provider. get() reads all three on every call. When the sibling factories serve as these
 * Providers, one get() here builds a small tree, since EnrolledCourseDomainMapper_Factory in turn
 * asks for an EntityDomainMapper.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class AuthenticationDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;
   /**
    * Whether IntEntityDomainMapper and EnrolledCourseDomainMapper instances are reused across
    * calls depends only on what these Provider objects return.
    */
   public final Provider<IntEntityDomainMapper> intEntityDomainMapperProvider;
   public final Provider<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider;

   public AuthenticationDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<IntEntityDomainMapper> intEntityDomainMapperProvider, Provider<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.intEntityDomainMapperProvider = intEntityDomainMapperProvider;
      this.enrolledCourseDomainMapperProvider = enrolledCourseDomainMapperProvider;
   }

   /**
    * Only stores the three Providers; none of them is read until get() is called.
    */
   public static AuthenticationDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<IntEntityDomainMapper> intEntityDomainMapperProvider, Provider<EnrolledCourseDomainMapper> enrolledCourseDomainMapperProvider) {
      return new AuthenticationDomainMapper_Factory(apiConverterProvider, intEntityDomainMapperProvider, enrolledCourseDomainMapperProvider);
   }

   public static AuthenticationDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter, IntEntityDomainMapper intEntityDomainMapper, EnrolledCourseDomainMapper enrolledCourseDomainMapper) {
      return new AuthenticationDomainMapper(apiConverter, intEntityDomainMapper, enrolledCourseDomainMapper);
   }

   @Override
   public AuthenticationDomainMapper get() {
      // Argument order must match the AuthenticationDomainMapper constructor: converter, then
      // int-entity mapper, then enrolled-course mapper. An exception from any Provider leaves no
      // mapper built.
      return new AuthenticationDomainMapper(this.apiConverterProvider.get(), this.intEntityDomainMapperProvider.get(), this.enrolledCourseDomainMapperProvider.get());
   }
}
