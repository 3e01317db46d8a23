/*
 * Unwraps a live-events response into a list of LiveEvent by delegating the element mapping to
 * LiveEventsDataDomainMapper.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.LiveEventsResponse
import br.com.priletor.api.user.models.LiveEvent
import retrofit2.Converter
import okhttp3.ResponseBody

class LiveEventsDomainMapper(
	apiConverter: Converter<ResponseBody, ApiResponse>,
	val liveEventsDataDomainMapper: LiveEventsDataDomainMapper
	) : DomainMapper<LiveEventsResponse?, List<LiveEvent>>(apiConverter) {

	/**
	 * Returns null only when the response is null. A present response with a null or empty
	 * liveEvents list gives an empty list.
	 */
	override fun toDomainModel(response: LiveEventsResponse?): List<LiveEvent>? =
		if (response != null) {
			liveEventsDataDomainMapper.mapList(response.liveEvents)
		} else null

}
