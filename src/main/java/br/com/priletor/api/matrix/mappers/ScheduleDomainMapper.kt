/*
 * Maps a schedule API response to a Schedule, keeping its name and startDate and converting each
 * exam through ConsultingExamsDomainMapper. A null response gives null.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ScheduleResponse
import br.com.priletor.app.main.home.consulting.models.Schedule
import retrofit2.Converter
import okhttp3.ResponseBody

class ScheduleDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>,
                           private val consultingExamsDomaingMapper: ConsultingExamsDomainMapper)
    : DomainMapper<ScheduleResponse, Schedule>(apiConverter) {

    override fun toDomainModel(response: ScheduleResponse?): Schedule? {
        return response?.let {
            // A null exams list stays null instead of becoming empty, and exams the exam mapper
            // turns into null are left out.
            Schedule(
                name = it.name,
                exams = it.exams?.mapNotNull { provas -> consultingExamsDomaingMapper.toDomainModel(provas) },
                startDate = it.startDate
            )
        }
    }
}
