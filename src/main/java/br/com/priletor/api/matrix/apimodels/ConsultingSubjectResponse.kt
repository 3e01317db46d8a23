/*
 * Holds one subject read from JSON by Moshi, with @Json mapping each server key onto a property.
 * Every property defaults to null or an empty list.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * Teachers and modules are parsed into their own response classes, while theory and question
 * entries stay plain strings.
 */
data class ConsultingSubjectResponse (
        @Json(name = "nomeDisciplina")
        val name: String? = null,
        @Json(name = "professor")
        val teacher: List<ConsultingTeacherResponse> = emptyList(),
        @Json(name = "aviso")
        val warning: String? = null,
        @Json(name = "listaModulos")
        val modules: List<ConsultingModulesResponse> = emptyList(),
        @Json(name = "teoria")
        val theorics: List<String> = emptyList(),
        @Json(name = "questoes")
        val questions: List<String> = emptyList(),
        @Json(name = "id_matriz")
        val matrixId: Int? = null,
        @Json(name = "id_disciplina")
        val subjectId: Int? = null
)
