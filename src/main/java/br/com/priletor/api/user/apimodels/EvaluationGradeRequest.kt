/*
 * Pairs one evaluation criterion ID with its integer grade for submission.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class EvaluationGradeRequest(

    @field:Json(name = "id_avaliacaoqualidadedisciplinapergunta")
    val criteriaId: Int,
    @field:Json(name = "nu_nota")
    val grade: Int
)
