/*
 * Wraps one enrolment's pedagogical project, its id_matricula as text, and a dt_termino end date.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json
import java.util.Date

/**
 * Moshi has no built-in Date adapter, so decoding endDate needs one registered. idMatricula is a
 * String here but an Int in LastVideosResponse.
 */
data class MatrizResponse(
    @Json(name = "matriz")
    val pedagogicalProject: PedagogicalProjectResponse? = null,
    @Json(name = "id_matricula")
    val idMatricula: String? = null,
    @Json(name = "dt_termino")
    val endDate: Date? = null
)
