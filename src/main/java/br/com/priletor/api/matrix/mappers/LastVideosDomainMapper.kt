/*
 * Converts a list of last-videos API responses into LastVideos domain objects, copying each field
 * unchanged. A null list gives null, and an empty list gives an empty list.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.LastVideosResponse
import br.com.priletor.api.matrix.models.LastVideos
import retrofit2.Converter
import okhttp3.ResponseBody

class LastVideosDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
    DomainMapper<List<LastVideosResponse>, List<LastVideos>>(apiConverter) {

    override fun toDomainModel(response: List<LastVideosResponse>?): List<LastVideos>? {
        return response?.map {
            // The arguments are positional, so their order must match the LastVideos constructor.
            // Two neighbouring fields of the same type could be swapped without a compile error.
            LastVideos(
                it.id,
                it.videoName,
                it.timeWatched,
                it.isWatched,
                it.idModuloMatriz,
                it.sambaId,
                it.videoDuration,
                it.subjectId,
                it.subjectTitle,
                it.teacherName,
                it.idMatricula,
                it.idPedagogicalProject,
                it.pedagogicalProjectName
            )
        }
    }
}
