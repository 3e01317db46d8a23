/*
 * Holds one chat message with its ids, sender, text and timestamp, all nullable and defaulting to
 * null.
 */
package br.com.priletor.api.user.models

import java.util.Date

data class ChatMessage(
    val chatId: Int? = null,
    val chatName: String? = null,
    val dateTime: Date? = null,
    val message: String? = null,
    val senderId: Int? = null,
    val inquirerId: Int? = null
)
