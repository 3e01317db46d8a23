/*
 * Maps each DadosResponse in a list to a Dados by copying seven fields one to one, which keeps the
 * list's order and length. A null list gives null, and an empty list gives an empty list.
 */
package br.com.priletor.api.comercial.mappers

import br.com.priletor.api.comercial.apimodels.DadosResponse
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import retrofit2.Converter
import okhttp3.ResponseBody

class DadosMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
    DomainMapper<List<DadosResponse>, List<Dados>>(apiConverter) {
    /**
     * Nothing is converted or checked here, so a null or out-of-range field in the response
     * reaches Dados as it is. A new field must be added both here and to Dados.
     */
    override fun toDomainModel(packageResponse: List<DadosResponse>?) =
        packageResponse
            ?.map { dadosResponse ->
                Dados(
                    idProduto = dadosResponse.idProduto,
                    nomeProduto = dadosResponse.nomeProduto,
                    diasRenovar = dadosResponse.diasRenovar,
                    percentualDesconto = dadosResponse.percentualDesconto,
                    renovacaoTotal = dadosResponse.renovacaoTotal,
                    valorCheio = dadosResponse.valorCheio,
                    valorDescontado = dadosResponse.valorDescontado
                )
            }
}
