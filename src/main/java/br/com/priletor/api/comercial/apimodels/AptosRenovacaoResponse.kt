/*
 * Middle layer of the renewal response, wrapping the aptos_renovacao object, or null when it is
 * absent.
 */
package br.com.priletor.api.comercial.apimodels

import com.squareup.moshi.Json

data class AptosRenovacaoResponse (
    @field:Json(name = "aptos_renovacao")
    val aptosRenovacao: IdMatriculaResponse?
)
