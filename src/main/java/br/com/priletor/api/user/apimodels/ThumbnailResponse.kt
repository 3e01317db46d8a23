/*
 * One thumbnail: its url, width and height, each null when the JSON omits it.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class ThumbnailResponse(
    @Json(name = "url") val url: String? = null,
    @Json(name = "width") val width: Int? = null,
    @Json(name = "height") val height: Int? = null
)
