/*
 * Moshi model for a pedagogical project read from JSON, mapping the API's keys to Kotlin
 * properties, including Samba settings and nested subjects.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * Defaults turn absent keys into null or an empty subject list; the consulting flag stays a String
 * and planner an Int, as received.
 */
data class PedagogicalProjectResponse(
    @field:Json(name = "id_projetopedagogico")
    val id: Int? = null,

    @field:Json(name = "st_tituloexibicao")
    val name: String? = null,

    @field:Json(name = "st_urlsamba")
    val sambaUrl: String? = null,

    @field:Json(name = "st_accesstoken")
    val sambaAccessToken: String? = null,

    @field:Json(name = "st_projecthash")
    val sambaProjectHash: String? = null,

    @field:Json(name = "disciplinas")
    val subjects: List<SubjectResponse> = emptyList(),

    @field:Json(name = "bl_consultoria")
    val isConsulting: String? = null,

    @field:Json(name = "bl_planner")
    val planner: Int? = null
)
