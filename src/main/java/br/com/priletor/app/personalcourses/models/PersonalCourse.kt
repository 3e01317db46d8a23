/*
 * Moshi-serializable course record with a title and subject; every field is nullable and defaults
 * to null.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalCourse(
    val id_projetopedagogico: Int? = null,
    val st_tituloexibicao: String? = null,
    val disciplina: PersonalSubject? = null
)
