/*
 * Maps live-event data responses to LiveEvent objects. The video id is read from a nested object
 * and the snippet is handed to SnippetDomainMapper. mapList applies this to whole lists and drops
 * null entries.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.LiveEventsDataResponse
import br.com.priletor.api.user.models.LiveEvent
import retrofit2.Converter
import okhttp3.ResponseBody

class LiveEventsDataDomainMapper(
	apiConverter: Converter<ResponseBody, ApiResponse>,
	private val snippetDomainMapper: SnippetDomainMapper) :
	DomainMapper<LiveEventsDataResponse?, LiveEvent?>(apiConverter) {

	/**
	 * Returns an empty list for null or empty input. Null elements are skipped, so the output can
	 * be shorter than the input.
	 */
	fun mapList(liveEventsResponse: List<LiveEventsDataResponse?>?): List<LiveEvent> {

		val liveEventsList = mutableListOf<LiveEvent>()

		if (!liveEventsResponse.isNullOrEmpty()) {

			for (liveEvent in liveEventsResponse) {

				toDomainModel(liveEvent)?.let { liveEventsList.add(it) }

			}
		}

		return liveEventsList
	}

	override fun toDomainModel(response: LiveEventsDataResponse?): LiveEvent? {
		return if (response != null) {
			LiveEvent(
				videoId = response.videoId?.videoId,
				snippet = snippetDomainMapper.toDomainModel(response.snippet)
			)
		} else null
	}
}
