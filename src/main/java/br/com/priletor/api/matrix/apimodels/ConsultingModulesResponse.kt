/*
 * Moshi model of a module: its name and the ConsultingClassResponse lessons read from listaAulas,
 * which are empty by default.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class ConsultingModulesResponse(
    @field:Json(name = "modulo")
    val name: String? = null,
    @field:Json(name = "listaAulas")
    val classes: List<ConsultingClassResponse> = emptyList()
)
