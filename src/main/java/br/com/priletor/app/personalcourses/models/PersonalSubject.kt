/*
 * Immutable value with five optional properties, including a nested list of PersonalModules, each
 * defaulting to null.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalSubject(
    val id_disciplina: Int? = null,
    val st_disciplina: String? = null,
    val st_nomeprofessor: String? = null,
    val st_imagemprofessor: String? =null,
    val modulos: List<PersonalModules>? = null
)
