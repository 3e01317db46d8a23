/*
 * Converts a nullable list of chat-message responses into ChatMessage objects, parsing each
 * dateTime string. A null list gives null and an empty list gives an empty list.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.ChatMessageResponse
import br.com.priletor.api.user.models.ChatMessage
import retrofit2.Converter
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Locale

class ChatMessageDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
	DomainMapper<List<ChatMessageResponse>?,List<ChatMessage>>(apiConverter) {

	override fun toDomainModel(response: List<ChatMessageResponse>?): List<ChatMessage>? {

		val chatMessages: MutableList<ChatMessage>?

		if (response != null) {

			chatMessages = ArrayList()

			for (message in response) {

				// Before parsing, the fractional part of dateTime is cut to three digits
				// (".1234567" becomes ".123"). A value the formatter rejects throws
				// ParseException, which ends the whole mapping.
				chatMessages.add(
					ChatMessage(
						chatId = message.chatId,
						chatName = message.chatName,
						dateTime = SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss.SSSSSSS",
							Locale.getDefault()
						).parse(message.dateTime?.replace(Regex("(\\.\\d{3})\\d+"), "\$1")),
						message = message.message,
						senderId = message.senderId,
						inquirerId = message.inquirerId
					)
				)
			}

		} else {
			chatMessages = null
		}

		return chatMessages


	}
}
