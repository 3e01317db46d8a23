/*
 * Turns a list of pedagogical project API responses into PedagogicalProject domain objects, one
 * per entry and in the same order, with each entry's subjects converted by SubjectDomainMapper. A
 * null list yields null rather than an empty list.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.PedagogicalProjectResponse
import br.com.priletor.api.matrix.models.PedagogicalProject
import retrofit2.Converter
import okhttp3.ResponseBody

class FavoriteProjectDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>,
                      private val subjectDomainMapper: SubjectDomainMapper) : DomainMapper<List<PedagogicalProjectResponse>, List<PedagogicalProject>>(apiConverter) {
    override fun toDomainModel(response: List<PedagogicalProjectResponse>?): List<PedagogicalProject>? {
        return response?.map {
            // Only isConsulting is passed by name, so endDate, idMatricula and planner keep their
            // defaults. Subjects the subject mapper returns null for are dropped, and "0", "true"
            // or null all give false.
            PedagogicalProject(
                    it.id,
                    it.name,
                    it.sambaUrl,
                    it.sambaAccessToken,
                    it.sambaProjectHash,
                    it.subjects.mapNotNull { subject -> subjectDomainMapper.toDomainModel(subject) },
                isConsulting = it.isConsulting.stringToBoolean())
        }
    }

    // The API sends "1" for true
    private fun String?.stringToBoolean() = this == "1"
}
