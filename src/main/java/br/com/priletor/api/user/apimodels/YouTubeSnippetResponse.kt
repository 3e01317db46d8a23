/*
 * Moshi decodes a YouTube snippet object into this class, with thumbnails nested as a
 * LiveThumbnailsResponse.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so absent keys leave it null.
 */
data class YouTubeSnippetResponse(
  @Json(name = "publishedAt") val publishedAt: String? = null,
  @Json(name = "channelId") val channelId: String? = null,
  @Json(name = "title") val title: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "thumbnails") val thumbnails: LiveThumbnailsResponse? = null,
  @Json(name = "channelTitle") val channelTitle: String? = null,
  @Json(name = "liveBroadcastContent") val liveBroadcastContent: String? = null,
)
