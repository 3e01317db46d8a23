/*
 * Turns a nullable AptosRenovacaoResponse into an AptosRenovacao domain model and hands its nested
 * aptosRenovacao value to IdMatriculaMapper. A null response gives null, while a response whose
 * nested value is null gives an AptosRenovacao holding null.
 */
package br.com.priletor.api.comercial.mappers

import br.com.priletor.api.comercial.apimodels.AptosRenovacaoResponse
import br.com.priletor.api.comercial.models.AptosRenovacao
import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import retrofit2.Converter
import okhttp3.ResponseBody

class AptosRenovacaoMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>,
    private val idMatriculaMapper: IdMatriculaMapper
) : DomainMapper<AptosRenovacaoResponse, AptosRenovacao>(apiConverter) {
    /**
     * The inner let skips the nested mapper when aptosRenovacao is null.
     */
    override fun toDomainModel(packageResponse: AptosRenovacaoResponse?) =
        packageResponse?.let { response ->
            AptosRenovacao(response.aptosRenovacao?.let { idMatriculaResponse ->
                idMatriculaMapper.toDomainModel(idMatriculaResponse)
            })
        }
}
