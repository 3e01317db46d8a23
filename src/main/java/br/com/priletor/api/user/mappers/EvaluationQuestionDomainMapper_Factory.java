package br.com.priletor.api.user.mappers;

import br.com.priletor.api.general.models.ApiResponse;

import c.a.a_2;

import e.j;

import okhttp3.ResponseBody;

public final class EvaluationQuestionDomainMapper_Factory implements a_2 {
   public final a_2<j<ResponseBody, ApiResponse>> apiConverterProvider;

   public EvaluationQuestionDomainMapper_Factory(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      this.apiConverterProvider = apiConverterProvider;
   }

   public static EvaluationQuestionDomainMapper_Factory create(a_2<j<ResponseBody, ApiResponse>> apiConverterProvider) {
      return new EvaluationQuestionDomainMapper_Factory(apiConverterProvider);
   }

   public static EvaluationQuestionDomainMapper newInstance(j<ResponseBody, ApiResponse> apiConverter) {
      return new EvaluationQuestionDomainMapper(apiConverter);
   }

   /**
    * Each call returns a separate mapper built from what the a_2 yields now; neither the
    * constructor nor create() checks for null, so a null a_2 fails here.
    */
   @Override
   public EvaluationQuestionDomainMapper get() {
      return new EvaluationQuestionDomainMapper(this.apiConverterProvider.get());
   }
}
