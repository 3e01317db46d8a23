/*
 * Builds a ConsultingContent from its API response. Each subject is passed to
 * ConsultingSubjectDomainMapper, and an active flag is worked out from the start date using
 * DateUtil and the current time.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingContentResponse
import br.com.priletor.app.main.home.consulting.models.ConsultingContent
import br.com.priletor.util.DateUtil
import retrofit2.Converter
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.Date

class ConsultingContentDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>,
        private val dateUtil: DateUtil,
        private val subjectDomainMapper: ConsultingSubjectDomainMapper
) : DomainMapper<ConsultingContentResponse, ConsultingContent>(apiConverter) {


    override fun toDomainModel(response: ConsultingContentResponse?): ConsultingContent? {

        return response?.let {
            ConsultingContent(
                    it.name,
                    it.goal,
                    subjects = it.subjetcs.mapNotNull { subject ->
                        subjectDomainMapper.toDomainModel(subject)
                    },
                    isExam = it.isExam,
                    startDate = it.startDate,
                    url = it.url,
                    isActive = this@ConsultingContentDomainMapper.isActive(response.startDate)
            )
        }
    }

    /**
     * True only when the day count is negative: -2 means active, 0 or 5 means inactive. A null
     * start date gives ZERO, so it reads as inactive.
     */
    private fun isActive(startDate: Date?): Boolean {
        return checkIfShouldActive(startDate) < 0
    }

    private fun checkIfShouldActive(startDate: Date?): Int {
        return startDate?.let {
            // This return leaves checkIfShouldActive straight away with the count from now to
            // startDate. The elvis fallback applies only when startDate is null.
            return dateUtil.calculateDaysBetween(Calendar.getInstance().time, startDate)
        } ?: ZERO
    }


    companion object {
        const val ZERO = 0
    }

}
