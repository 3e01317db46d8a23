package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import javax.inject.Provider;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class EvaluationQuestionDomainMapper_Factory implements Provider {
   public final Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider;

   public EvaluationQuestionDomainMapper_Factory(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static EvaluationQuestionDomainMapper_Factory create(Provider<Converter<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new EvaluationQuestionDomainMapper_Factory(apiConverterProvider);
   }

   public static EvaluationQuestionDomainMapper newInstance(Converter<ResponseBody, ApiResponse> apiConverter) {
      return new EvaluationQuestionDomainMapper(apiConverter);
   }

   /**
    * Each call returns a separate mapper built from what the Provider yields now; neither the
    * constructor nor create() checks for null, so a null Provider fails here.
    */
   @Override
   public EvaluationQuestionDomainMapper get() {
      return new EvaluationQuestionDomainMapper(this.apiConverterProvider.get());
   }
}
