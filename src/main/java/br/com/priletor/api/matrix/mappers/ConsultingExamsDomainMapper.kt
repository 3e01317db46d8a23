/*
 * Turns an exams response into ConsultingExams, keeping only its week and URL.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ExamsResponse
import br.com.priletor.app.main.home.consulting.models.ConsultingExams
import retrofit2.Converter
import okhttp3.ResponseBody

class ConsultingExamsDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>
) : DomainMapper<ExamsResponse, ConsultingExams>(apiConverter) {
    override fun toDomainModel(response: ExamsResponse?): ConsultingExams? {
        // A null response returns null instead of building a ConsultingExams.
        return response?.let {
            ConsultingExams(
                    week = it.week,
                    url = it.url
            )
        }
    }

}
