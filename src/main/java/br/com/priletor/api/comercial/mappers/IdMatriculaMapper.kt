/*
 * Builds an IdMatricula whose map has the same keys as the response's idMatricula map, with each
 * value run through DadosMapper.
 */
package br.com.priletor.api.comercial.mappers

import br.com.priletor.api.comercial.apimodels.IdMatriculaResponse
import br.com.priletor.api.comercial.models.IdMatricula
import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import retrofit2.Converter
import okhttp3.ResponseBody

class IdMatriculaMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>,
    private val dadosMapper: DadosMapper
) : DomainMapper<IdMatriculaResponse, IdMatricula>(apiConverter) {
    /**
     * orEmpty keeps every key, because a key whose list is null maps to an empty list. A null
     * response or null map gives null instead.
     */
    override fun toDomainModel(packageResponse: IdMatriculaResponse?) =
        packageResponse?.idMatricula?.mapValues { dadosMapper.toDomainModel(it.value).orEmpty() }
            ?.let { IdMatricula(idMatricula = it) }
}
