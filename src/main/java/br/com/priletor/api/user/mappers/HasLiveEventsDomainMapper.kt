/*
 * Reduces a live-events response to its hasLive flag, returning null when the response itself is
 * null.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.HasLiveEventsResponse
import retrofit2.Converter
import okhttp3.ResponseBody

class HasLiveEventsDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
	DomainMapper<HasLiveEventsResponse?, Boolean>(apiConverter) {

	override fun toDomainModel(response: HasLiveEventsResponse?): Boolean? = response?.hasLive

}
