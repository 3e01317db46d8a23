/*
 * Carries an outgoing chat message that Moshi writes under JSON keys in Portuguese.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class ChatMessageRequest(
    @field:Json(name = "st_mensagem")
    val message: String,
    @field:Json(name = "id_matricula")
    val enrollmentId: Int,
    @field:Json(name = "id_matriz")
    val matrixId: Int
)
