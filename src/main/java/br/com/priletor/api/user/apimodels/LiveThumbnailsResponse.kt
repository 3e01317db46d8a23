package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * The thumbnail sizes of a live event snippet.
 */
data class LiveThumbnailsResponse(
    @Json(name = "default") val default: ThumbnailResponse? = null,
    @Json(name = "medium") val medium: ThumbnailResponse? = null,
    @Json(name = "high") val high: ThumbnailResponse? = null
)
