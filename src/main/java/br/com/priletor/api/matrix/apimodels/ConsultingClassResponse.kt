/*
 * Moshi model of one lesson: its name, id and favourite flag, each null when missing.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class ConsultingClassResponse(
    @field:Json(name = "aula")
    val name: String? = null,
    @field:Json(name = "id")
    val classId: String? = null,
    @field:Json(name = "bl_favorito")
    val isFavorite: Boolean? = null
)
