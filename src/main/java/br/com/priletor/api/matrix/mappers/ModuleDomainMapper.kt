package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ModuleResponse
import br.com.priletor.api.matrix.models.Module
import e.j
import okhttp3.ResponseBody

class ModuleDomainMapper(apiConverter: j<ResponseBody, ApiResponse>,
                          private val videoDomainMapper: VideoDomainMapper) : DomainMapper<ModuleResponse, Module>(apiConverter) {
    override fun toDomainModel(response: ModuleResponse?): Module? {
        return response?.let {
            Module(
                    moduleId = it.moduleId,
                    matrixId = it.matrixId,
                    moduleName = it.moduleName,
                    // Falls back to the alternative position field
                    modulePos = it.modulePos ?:it.modulePos2,
                    videos = it.videos.mapNotNull { video -> videoDomainMapper.toDomainModel(video) },
                    files = it.files
            )
        }
    }
}
