/*
 * Builds a Course from a pedagogical project response. It copies the id, name, samba URL, access
 * token and project hash, and maps each subject through SubjectDomainMapper.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.PedagogicalProjectResponse
import br.com.priletor.app.main.home.course.models.Course
import retrofit2.Converter
import okhttp3.ResponseBody

class CourseDetailsDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>,
        private val subjectDomainMapper: SubjectDomainMapper
) : DomainMapper<PedagogicalProjectResponse, Course>(apiConverter) {
    override fun toDomainModel(response: PedagogicalProjectResponse?): Course? {
        return response?.let {
            Course(
                    id = it.id,
                    name = it.name,
                    sambaUrl = it.sambaUrl,
                    sambaAccessToken = it.sambaAccessToken,
                    sambaProjectHash = it.sambaProjectHash,
                    subjects = it.subjects.mapNotNull { subject ->
                        subjectDomainMapper.toDomainModel(subject)
                    }
            )
        }
    }
}
