/*
 * Top-level renewal response body, where Moshi maps the dados object into produtosRenovacao, or
 * null if it is missing.
 */
package br.com.priletor.api.comercial.apimodels

import com.squareup.moshi.Json

data class CursosRenovacaoResponse (
    @field:Json(name = "dados")
    val produtosRenovacao: AptosRenovacaoResponse?
)
