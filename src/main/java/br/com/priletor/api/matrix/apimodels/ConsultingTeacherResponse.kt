/*
 * Describes one teacher inside a subject's list, with JSON keys renamed by @Json and every field
 * nullable.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class ConsultingTeacherResponse (
        @Json(name = "nomeProfessor")
        val name: String? = null,
        @Json(name = "curriculo")
        val curriculum: String? = null,
        @Json(name = "foto")
        val pictureUrl: String? = null,
        @Json(name = "genero")
        val gender: String? = null
)
