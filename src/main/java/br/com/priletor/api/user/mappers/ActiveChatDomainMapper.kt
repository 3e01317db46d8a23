/*
 * Maps a nullable list of active-chat responses to ActiveChat domain objects by copying fields and
 * parsing each date string. A null list gives null and an empty list gives an empty list.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.ActiveChatResponse
import br.com.priletor.api.user.models.ActiveChat
import retrofit2.Converter
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Locale

class ActiveChatDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
	DomainMapper<List<ActiveChatResponse>?, List<ActiveChat>>(apiConverter) {

	override fun toDomainModel(response: List<ActiveChatResponse>?): List<ActiveChat>? {

		val activeChat: MutableList<ActiveChat>?

		if (response != null) {

			activeChat = ArrayList()

			for (chat in response) {

				// A new formatter is built for each element, so no formatter is shared between
				// calls. A date it cannot parse throws ParseException out of this method, so no
				// partial list is returned.
				activeChat.add(
					ActiveChat(
						occourrenceId = chat.occourrenceId,
						enrollmentId = chat.enrollmentId,
						matixId = chat.matixId,
						subjectId = chat.subjectId,
						courseId = chat.courseId,
						avatarUrl = chat.avatarUrl,
						teacherName = chat.teacherName,
						date = SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss.SSS",
							Locale.getDefault()
						).parse(toMillisPrecision(chat.date)),
						subjectName = chat.subjectName,
						courseName = chat.courseName
					)
				)
			}

		} else {
			activeChat = null
		}

		return activeChat
	}

	/**
	 * Drops fractional-second digits past the third, so ".1234567" becomes ".123". Shorter
	 * fractions and strings without a fraction pass unchanged, and null stays null.
	 */
	private fun toMillisPrecision(date: String?): String? =
		date?.replace(Regex("(\\.\\d{3})\\d+"), "\$1")
}
