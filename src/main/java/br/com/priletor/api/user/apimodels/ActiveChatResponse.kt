/*
 * Holds one active chat entry decoded by Moshi, with each @Json annotation mapping an API key onto
 * a Kotlin property name.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes;
 * date stays a raw String and is not parsed.
 */
data class ActiveChatResponse(
    @Json(name = "id_ocorrencia")
    val occourrenceId: Int? = null,
    @Json(name = "id_matricula")
    val enrollmentId: Int? = null,
    @Json(name = "id_matriz")
    val matixId: Int? = null,
    @Json(name = "id_disciplina")
    val subjectId: Int? = null,
    @Json(name = "id_projetopedagogico")
    val courseId: Int? = null,
    @Json(name = "st_urlavatar")
    val avatarUrl: String? = null,
    @Json(name = "st_nomeprofessor")
    val teacherName: String? = null,
    @Json(name = "dt_ultimamensagem")
    val date: String? = null,
    @Json(name = "st_disciplina")
    val subjectName: String? = null,
    @Json(name = "st_projetopedagogico")
    val courseName: String? = null
)
