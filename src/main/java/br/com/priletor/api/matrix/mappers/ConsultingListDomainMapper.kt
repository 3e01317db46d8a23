/*
 * Maps a list of consulting responses to Consulting objects in the same order, using the same
 * field mapping as ConsultingDomainMapper. It adds a remainingDays count taken from each end date.
 * Schedules and content go through their own mappers, and DateUtil supplies the day count measured
 * from the current time.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingResponse
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.util.DateUtil
import retrofit2.Converter
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.Date

class ConsultingListDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>,
        private val consultingContentMapper: ConsultingContentDomainMapper,
        private val scheduleDomainMapper: ScheduleDomainMapper,
        private val dateUtil: DateUtil
) : DomainMapper<List<ConsultingResponse>, List<Consulting>>(apiConverter) {

    override fun toDomainModel(response: List<ConsultingResponse>?): List<Consulting>? {
        // A null list gives null, and an empty list gives an empty list.
        return response?.map {
            Consulting(
                    idMatricula = it.idMatricula,
                    id = it.id,
                    coordinatorId = it.coordinatorId,
                    coordinatorName = it.coordinatorName,
                    schedule = scheduleDomainMapper.toDomainModel(it.schedule),
                    name = it.name,
                    startDate = it.startDate,
                    endDate = it.endDate,
                    content = it.content.mapNotNull { content ->
                        consultingContentMapper.toDomainModel(content)
                    },
                    remainingDays = getRemainingDays(it.endDate)
            )
        }
    }

    /**
     * Returns DateUtil's day count from now to endDate, or ZERO when there is no end date, so a
     * missing date looks the same as a count of zero.
     */
    private fun getRemainingDays(endDate: Date?): Int {
        return endDate?.let {
            dateUtil.calculateDaysBetween(Calendar.getInstance().time, endDate)
        } ?: ZERO
    }

    companion object {
        const val ZERO = 0
    }
}
