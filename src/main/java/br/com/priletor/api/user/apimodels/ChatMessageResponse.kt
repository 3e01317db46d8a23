/*
 * Holds one decoded chat message: its thread, text, raw timestamp string, and sender and inquirer
 * user IDs.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a missing JSON key leaves that field null.
 */
data class ChatMessageResponse(

    @field:Json(name = "id_tramite")
    val chatId: Int? = null,
    @field:Json(name = "st_ocorrencia")
    val chatName: String? = null,
    @field:Json(name = "st_mensagem")
    val message: String? = null,
    @field:Json(name = "dt_cadastro")
    val dateTime: String? = null,
    @field:Json(name = "id_usuarioremetente")
    val senderId: Int? = null,
    @field:Json(name = "id_usuariointeressado")
    val inquirerId: Int? = null
)
