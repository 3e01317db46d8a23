/*
 * Describes one recently watched video entry decoded by Moshi, mapping each snake_case JSON key to
 * a named property. Every property is nullable and defaults to null, so a missing key decodes as
 * null instead of failing.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * The id_modulomatriz key is also read by ModuleResponse.moduleId, which lets a video be matched
 * to its module. bl_assistido stays a raw Int, not a Boolean, so callers must interpret the number
 * themselves.
 */
data class LastVideosResponse(
    @Json(name = "id_periodovideosamba")
    val id: Int? = null,
    @Json(name = "st_samba_title")
    val videoName: String? = null,
    @Json(name = "nu_segundos")
    val timeWatched: Int? = null,
    @Json(name = "bl_assistido")
    val isWatched: Int? = null,
    @Json(name = "id_modulomatriz")
    val idModuloMatriz: Int? = null,
    @Json(name = "id_samba_id")
    val sambaId: String? = null,
    @Json(name = "nu_duracao")
    val videoDuration: Int? = null,
    @Json(name = "id_disciplina")
    val subjectId: Int? = null,
    @Json(name = "st_disciplina")
    val subjectTitle: String? = null,
    @Json(name = "st_nomeprofessor")
    val teacherName: String? = null,
    @Json(name = "id_matricula")
    val idMatricula: Int? = null,
    @Json(name = "id_projetopedagogico")
    val idPedagogicalProject: Int? = null,
    @Json(name = "st_projetopedagogico")
    val pedagogicalProjectName: String? = null
)
