/*
 * Models one matrix module for Moshi, with its identifiers, names, position strings and nested
 * lists of videos and files.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * The lists default to empty rather than null, so callers can iterate over them without null
 * checks. st_modulo_pos and st_modulopos are separate keys, read into modulePos and modulePos2.
 */
data class ModuleResponse(
    @Json(name = "id_matriz")
    val matrixId: Int? = null,
    @Json(name = "st_matriz")
    val matrixName: String? = null,
    @Json(name = "id_modulomatriz")
    val moduleId: Int? = null,
    @Json(name = "st_modulo_pos")
    val modulePos: String? = null,
    @Json(name = "st_modulomatriz")
    val moduleName: String? = null,
    @Json(name = "videos")
    val videos: List<VideoResponse> = listOf(),
    @Json(name = "arquivos")
    val files: List<String> = listOf(),
    @Json(name = "st_modulopos")
    val modulePos2: String? = null
)
