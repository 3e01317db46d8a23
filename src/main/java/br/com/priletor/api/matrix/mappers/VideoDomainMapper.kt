/*
 * Turns a video response from the API into the Video domain model field by field, handing the API
 * error converter to the DomainMapper base.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.VideoResponse
import br.com.priletor.api.matrix.models.Video
import retrofit2.Converter
import okhttp3.ResponseBody

class VideoDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) : DomainMapper<VideoResponse, Video>(apiConverter) {
    /**
     * A null response maps to null rather than to an empty Video. Otherwise every field is copied
     * as is, except for the two fallbacks below.
     */
    override fun toDomainModel(response: VideoResponse?) = response?.let {
        // sambaId becomes an empty string when it is missing. classNumber takes classNumber2 only
        // when classNumber is null, so if both are null the result stays null.
        Video(
                sambaId = it.sambaId ?: "",
                sambaTitle = it.sambaTitle,
                watchedTime = it.watchedTime,
                isFavorite = it.isFavorite,
                classNumber = it.classNumber ?: it.classNumber2,
                videoTotalTime = it.videoTotalTime,
                id = it.id,
                isWatched = it.isWatched,
                idModuloMatriz = it.idModuloMatriz,
                subjectId = it.subjectId,
                subjectTitle = it.subjectTitle,
                teacherName = it.teacherName,
                idMatricula = it.idMatricula,
                idPedagogicalProject = it.idPedagogicalProject,
                pedagogicalProjectName = it.pedagogicalProjectName,
                idMatriz = it.idMatriz,
                teacherImg = it.teacherImg
        )
    }
}
