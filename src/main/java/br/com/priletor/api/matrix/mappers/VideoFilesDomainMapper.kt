/*
 * Maps a video files response into VideoFiles, handing the API error converter to the DomainMapper
 * base.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.VideoFilesResponse
import br.com.priletor.api.matrix.models.VideoFiles
import retrofit2.Converter
import okhttp3.ResponseBody

class VideoFilesDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) : DomainMapper<VideoFilesResponse, VideoFiles>(apiConverter) {
    /**
     * Null input gives null. Slide, theory and exercise are passed by position, so their order
     * must match the VideoFiles constructor.
     */
    override fun toDomainModel(response: VideoFilesResponse?) = response?.let {
        VideoFiles(it.slide, it.theory, it.exercise)
    }
}
