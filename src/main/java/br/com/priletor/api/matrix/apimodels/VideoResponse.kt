/*
 * Holds one video entry decoded from JSON with Moshi, mapping each snake_case key to a Kotlin
 * property through its @field:Json name. Every property is nullable and defaults to null, so a
 * JSON object that lacks a key leaves that field null instead of failing construction.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * Field types follow the payload as it is, not the property names: isWatched is an Int while
 * isFavorite is a Boolean, and videoTotalTime is a String while watchedTime is an Int. The keys
 * st_aula_pos and st_aulapos fill two separate properties, so readers may need to check both.
 */
data class VideoResponse(
    @field:Json(name = "id_samba_id")
    val sambaId: String? = null,

    @field:Json(name = "st_samba_title")
    val sambaTitle: String? = null,

    @field:Json(name = "nu_segundos")
    val watchedTime: Int? = null,

    @field:Json(name = "bl_favorito")
    val isFavorite: Boolean? = null,

    @field:Json(name = "st_aula_pos")
    val classNumber: String? = null,

    @field:Json(name = "st_aulapos")
    val classNumber2: String? = null,

    @field:Json(name = "nu_duracao")
    val videoTotalTime: String? = null,

    @field:Json(name = "id_periodovideosamba")
    val id: Int? = null,

    @field:Json(name = "bl_assistido")
    val isWatched: Int? = null,

    @field:Json(name = "id_modulomatriz")
    val idModuloMatriz: Int? = null,

    @field:Json(name = "id_disciplina")
    val subjectId: Int? = null,

    @field:Json(name = "st_disciplina")
    val subjectTitle: String? = null,

    @field:Json(name = "st_nomeprofessor")
    val teacherName: String? = null,

    @field:Json(name = "id_matricula")
    val idMatricula: Int? = null,

    @field:Json(name = "id_projetopedagogico")
    val idPedagogicalProject: Int? = null,

    @field:Json(name = "st_projetopedagogico")
    val pedagogicalProjectName: String? = null,

    @field:Json(name = "id_matriz")
    val idMatriz: Int? = null,

    @field:Json(name = "st_imagemprofessor")
    val teacherImg: String? = null
)
