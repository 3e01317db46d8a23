/*
 * Decodes one live event as a video ID and a snippet, both nullable.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class LiveEventsDataResponse(
    @field:Json(name = "id")
    val videoId: YouTubeVideoIdResponse? = null,
    @field:Json(name = "snippet")
    val snippet: YouTubeSnippetResponse? = null
)
