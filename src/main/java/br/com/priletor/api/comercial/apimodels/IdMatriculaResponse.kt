/*
 * Innermost renewal level, mapping string keys to lists of product entries, with an empty map by
 * default.
 */
package br.com.priletor.api.comercial.apimodels

import com.squareup.moshi.Json

data class IdMatriculaResponse (
    @field:Json(name = "id_matricula")
    val idMatricula: Map<String, List<DadosResponse>> = emptyMap()
)
