/*
 * Maps a teacher response to a ConsultingTeacher, copying the name, curriculum, picture URL and
 * gender unchanged. ConsultingSubjectDomainMapper calls it for each teacher.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingTeacherResponse
import br.com.priletor.app.main.home.consulting.models.ConsultingTeacher
import retrofit2.Converter
import okhttp3.ResponseBody

class ConsultingTeacherDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>
) : DomainMapper<ConsultingTeacherResponse, ConsultingTeacher>(apiConverter) {
    override fun toDomainModel(response: ConsultingTeacherResponse?): ConsultingTeacher? {
        // A null response returns null, which the subject mapper's mapNotNull removes from the
        // teacher list.
        return response?.let {
           ConsultingTeacher(
                   it.name,
                   it.curriculum,
                   it.pictureUrl,
                   it.gender
           )
        }
    }
}
