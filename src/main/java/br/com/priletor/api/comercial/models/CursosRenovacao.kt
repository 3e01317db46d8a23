/*
 * Domain model holding an optional AptosRenovacao, read and written through Moshi.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CursosRenovacao(
    val produtosRenovacao: AptosRenovacao?
)
