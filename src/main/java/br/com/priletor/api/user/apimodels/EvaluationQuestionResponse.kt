/*
 * Decodes one evaluation question into its ID and text, both non-null.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class EvaluationQuestionResponse(

    @field:Json(name = "id_avaliacaoqualidadedisciplinapergunta")
    val questionId: Int,
    @field:Json(name = "st_descricaopergunta")
    val questionText: String
)
