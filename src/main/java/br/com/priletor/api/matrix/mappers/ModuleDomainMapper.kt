/*
 * Maps a single module API response to a Module, converting its videos through VideoDomainMapper
 * and passing files through unchanged. SubjectDomainMapper calls it for each module of a subject.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ModuleResponse
import br.com.priletor.api.matrix.models.Module
import retrofit2.Converter
import okhttp3.ResponseBody

class ModuleDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>,
                          private val videoDomainMapper: VideoDomainMapper) : DomainMapper<ModuleResponse, Module>(apiConverter) {
    override fun toDomainModel(response: ModuleResponse?): Module? {
        return response?.let {
            // Videos the video mapper returns null for are dropped. Position stays null when both
            // modulePos and modulePos2 are null.
            Module(
                    id = it.moduleId,
                    matrixId = it.matrixId,
                    name = it.moduleName,
                    // Falls back to the alternative position field
                    position = it.modulePos ?:it.modulePos2,
                    videos = it.videos.mapNotNull { video -> videoDomainMapper.toDomainModel(video) },
                    files = it.files
            )
        }
    }
}
