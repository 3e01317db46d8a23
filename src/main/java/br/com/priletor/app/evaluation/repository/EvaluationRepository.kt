/*
 * Wraps the user API's evaluation calls. Each method switches to the provider's IO context, awaits
 * the deferred API result, and turns it into a Resource with the matching mapper. Only IOException
 * is caught, and it becomes Resource.NetworkFailure; any other exception reaches the caller.
 */
package br.com.priletor.app.evaluation.repository

import br.com.priletor.api.general.mappers.ApiResponseDomainMapper
import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.apimodels.EvaluationGradeRequest
import br.com.priletor.api.user.apimodels.EvaluationRequest
import br.com.priletor.api.user.mappers.EvaluationQuestionDomainMapper
import br.com.priletor.api.user.models.EvaluationQuestion
import br.com.priletor.util.CoroutineContextProvider
import kotlinx.coroutines.withContext
import java.io.IOException

class EvaluationRepository(
        private val userApi: UserApi,
        private val coroutineContextProvider: CoroutineContextProvider,
        private val evaluationQuestionDomainMapper: EvaluationQuestionDomainMapper,
        private val domainMapper: ApiResponseDomainMapper) {

    suspend fun getEvaluationQuestions(): Resource<List<EvaluationQuestion>> {
        return try {
            // The request and its await both run inside the IO context, so the caller's context is
            // not blocked.
            withContext(coroutineContextProvider.io) {
                val questions = userApi.getEvaluationQuestions()
                questions.await().mapResponse(evaluationQuestionDomainMapper)
            }
        } catch (e: IOException) {
            return Resource.NetworkFailure()
        }
    }

    suspend fun sendEvaluation(subjectId: Int, comment: String, grades: List<Pair<Int, Int>>): Resource<ApiResponse> {
        return try {
            withContext(coroutineContextProvider.io) {
                // Each Pair becomes one grade request, with its first and second values passed in
                // that order and the list order kept; for example, [(4, 5)] gives one request
                // built from 4 and 5, and an empty list sends no grades.
                val evaluationList = mutableListOf<EvaluationGradeRequest>().apply {
                    grades.forEach { add(EvaluationGradeRequest(it.first, it.second)) }
                }

                val request = EvaluationRequest(subjectId, comment, evaluationList)
                val evalution = userApi.evaluateSubject(request)
                // await suspends until the call ends; an IOException thrown here is caught below
                // and returned as NetworkFailure.
                evalution.await().mapResponse(domainMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }
}
