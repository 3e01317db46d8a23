/*
 * Builds EnrolledCourseDomainMapper objects from the ResponseBody-to-ApiResponse Converter and an
 * EntityDomainMapper, each held behind its own Provider. get() asks both Providers on each call,
 * so every mapper is new while its parts may or may not be shared.
 * AuthenticationDomainMapper_Factory takes this type as its third dependency, and
 * EntityDomainMapper_Factory can serve as the second Provider here.
 */
package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class EnrolledCourseDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;
   public final Provider<EntityDomainMapper> entityDomainMapperProvider;

   public EnrolledCourseDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<EntityDomainMapper> entityDomainMapperProvider) {
      this.apiConverterProvider = apiConverterProvider;
      this.entityDomainMapperProvider = entityDomainMapperProvider;
   }

   public static EnrolledCourseDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider, Provider<EntityDomainMapper> entityDomainMapperProvider) {
      return new EnrolledCourseDomainMapper_Factory(apiConverterProvider, entityDomainMapperProvider);
   }

   public static EnrolledCourseDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter, EntityDomainMapper entityDomainMapper) {
      return new EnrolledCourseDomainMapper(apiConverter, entityDomainMapper);
   }

   @Override
   public EnrolledCourseDomainMapper get() {
      // The Converter is fetched before the entity mapper; if either Provider throws, no mapper is
      // built.
      return new EnrolledCourseDomainMapper(this.apiConverterProvider.get(), this.entityDomainMapperProvider.get());
   }
}
