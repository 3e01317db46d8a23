/*
 * Bundles a subject ID, a comment and per-criterion grades into one evaluation submission.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class EvaluationRequest(

    @field:Json(name = "id_disciplina")
    val subjectId: Int,
    @field:Json(name = "st_comentario")
    val comment: String,
    @field:Json(name = "avaliacoes")
    val grades: List<EvaluationGradeRequest>
)
