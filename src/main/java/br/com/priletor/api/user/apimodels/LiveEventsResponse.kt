package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * The live events search result: its list comes under "items".
 */
data class LiveEventsResponse(
    @Json(name = "items") val liveEvents: List<LiveEventsDataResponse>? = null
)
