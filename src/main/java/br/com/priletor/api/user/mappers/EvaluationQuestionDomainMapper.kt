/*
 * Converts evaluation-question responses into EvaluationQuestion objects that hold each question's
 * id and text.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.EvaluationQuestionResponse
import br.com.priletor.api.user.models.EvaluationQuestion
import retrofit2.Converter
import okhttp3.ResponseBody

class EvaluationQuestionDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
	DomainMapper<List<EvaluationQuestionResponse>?,List<EvaluationQuestion>>(apiConverter) {

	override fun toDomainModel(response: List<EvaluationQuestionResponse>?) : List<EvaluationQuestion>? {

		// The list starts out empty rather than null, so a null response returns an empty list,
		// unlike the null result of the other list mappers in this package.
		val questions : MutableList<EvaluationQuestion>? = ArrayList()

		if (response != null ) {
			for (question in response) {
				questions!!.add(EvaluationQuestion(
					questionId = question.questionId,
					questionText = question.questionText
				))
			}
		}

		return questions
	}

}
