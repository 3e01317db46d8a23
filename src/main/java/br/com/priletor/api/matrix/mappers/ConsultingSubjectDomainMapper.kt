/*
 * Maps a subject response into a ConsultingSubject with a running index, and maps its teachers and
 * modules through their own mappers. The index comes from the mutable int counter, so each result
 * depends on how many calls this instance has already handled.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingSubjectResponse
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import retrofit2.Converter
import okhttp3.ResponseBody

class ConsultingSubjectDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>,
        private val consultingTeacherDomaingMapper: ConsultingTeacherDomainMapper,
        private val consultingModulesDomaingMapper: ConsultingModulesDomainMapper
) : DomainMapper<ConsultingSubjectResponse, ConsultingSubject>(apiConverter) {

    /**
     * Starts at 0 and is pre-incremented, so the first subject gets index 1. Nothing in this class
     * resets it.
     */
    var int = 0

    override fun toDomainModel(response: ConsultingSubjectResponse?): ConsultingSubject? {
        // Sequential index, advanced on every call
        val index = ++int
        return response?.let {
            ConsultingSubject(
                    index,
                    it.name,
                    it.teacher.mapNotNull { teacher -> consultingTeacherDomaingMapper.toDomainModel(teacher) },
                    it.warning,
                    it.modules.mapNotNull { modules -> consultingModulesDomaingMapper.toDomainModel(modules) },
                    it.theorics,
                    it.questions,
                    it.matrixId,
                    it.subjectId
            )
        }
    }
}
