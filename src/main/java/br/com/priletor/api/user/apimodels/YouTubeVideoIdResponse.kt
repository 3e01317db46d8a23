/*
 * Holds the videoId key of a YouTube id object; null when absent.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class YouTubeVideoIdResponse(

  @Json(name = "videoId") val videoId: String? = null
)
