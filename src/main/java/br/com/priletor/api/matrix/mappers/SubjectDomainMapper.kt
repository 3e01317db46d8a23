/*
 * Maps a subject API response to a Subject, taking the name from the part of nameAndTeacher before
 * the delimiter and converting each module through ModuleDomainMapper, which in turn converts the
 * videos. Progress fields, title, idMatricula and idPedagogicalProject are copied unchanged, and a
 * null response gives null.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.SubjectResponse
import br.com.priletor.api.matrix.models.Subject
import retrofit2.Converter
import okhttp3.ResponseBody

class SubjectDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>,
                          private val moduleDomainMapper: ModuleDomainMapper) : DomainMapper<SubjectResponse, Subject>(apiConverter) {
    override fun toDomainModel(response: SubjectResponse?): Subject? {
        return response?.let {
            Subject(
                id = it.id,
                // Keeps only the subject name, before the teacher part
                name = it.nameAndTeacher?.substringBefore(NAME_AND_TEACHER_DELIMITER),
                teacherName = it.teacherName,
                modules = it.modules.mapNotNull { module ->
                    moduleDomainMapper.toDomainModel(
                        module
                    )
                },
                imageUrl = it.imageTeacher,
                percentualVideosWatched = it.percentualVideosWatched,
                totalVideos = it.totalVideos,
                watchedVideos = it.watchedVideos,
                title = it.title,
                idMatricula = it.idMatricula,
                idPedagogicalProject = it.idPedagogicalProject
            )
        }
    }

    companion object {
        /**
         * Only the first underscore splits the value, so "Math_Smith_II" gives "Math". A value
         * with no underscore is kept whole, and a null nameAndTeacher gives a null name.
         */
        const val NAME_AND_TEACHER_DELIMITER = "_"
    }
}
