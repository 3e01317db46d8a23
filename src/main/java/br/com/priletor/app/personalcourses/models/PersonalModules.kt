/*
 * Moshi-serializable module record with matrix fields, a PersonalVideos list and a string list;
 * every field is nullable and defaults to null.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalModules(
    val id_matriz: Int? = null,
    val st_matriz: String? = null,
    val st_modulomatriz: String? = null,
    val videos: List<PersonalVideos>? = null,
    val st_modulo_pos: String? = null,
    val arquivos: List<String>? = null
)
