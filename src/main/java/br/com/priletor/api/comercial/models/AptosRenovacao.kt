/*
 * Domain model holding an optional IdMatricula, read and written through Moshi.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AptosRenovacao(
    val aptosRenovacao: IdMatricula?
)
