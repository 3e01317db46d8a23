/*
 * Turns a nullable CursosRenovacaoResponse into a CursosRenovacao and hands produtosRenovacao to
 * AptosRenovacaoMapper, which in turn uses IdMatriculaMapper and DadosMapper. A null response
 * gives null, and a null nested value gives a CursosRenovacao wrapping null.
 */
package br.com.priletor.api.comercial.mappers

import br.com.priletor.api.comercial.apimodels.CursosRenovacaoResponse
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import retrofit2.Converter
import okhttp3.ResponseBody

class CursosRenovacaoMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>,
    private val aptosRenovacaoMapper: AptosRenovacaoMapper
) : DomainMapper<CursosRenovacaoResponse, CursosRenovacao>(apiConverter) {
    /**
     * Only the outer response decides whether the result is null, so an empty nested value still
     * yields an object.
     */
    override fun toDomainModel(packageResponse: CursosRenovacaoResponse?) =
        packageResponse?.let { response ->
            CursosRenovacao(response.produtosRenovacao?.let { aptosRenovacao ->
                aptosRenovacaoMapper.toDomainModel(aptosRenovacao)
            })
        }
}
