/*
 * Wraps a map from string keys to lists of Dados, empty by default.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdMatricula(
    val idMatricula: Map<String, List<Dados>> = emptyMap()
)
