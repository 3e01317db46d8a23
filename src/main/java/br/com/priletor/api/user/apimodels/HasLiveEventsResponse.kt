/*
 * Decodes whether live broadcasts exist, and is null when the key is absent.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class HasLiveEventsResponse(
    @field:Json(name = "yt_has_live_broadcasts")
    val hasLive: Boolean? = null
)
