/*
 * Converts a YouTube snippet response into the domain Snippet and returns null for a null
 * response. The publishedAt text is parsed into a UTC Date, and the thumbnails are handed to the
 * injected ThumbnailDomainMapper. The other fields are copied unchanged.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.YouTubeSnippetResponse
import br.com.priletor.api.user.models.Snippet
import retrofit2.Converter
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SnippetDomainMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>,
    private val thumbnailDomainMapper: ThumbnailDomainMapper
) : DomainMapper<YouTubeSnippetResponse, Snippet>(apiConverter) {

    private fun parseDateOrNull(dateString: String?): Date? {
        return dateString?.let {
            // The 'Z' is matched as literal text and the zone is forced to UTC, so
            // 2020-01-02T03:04:05Z parses as 03:04:05 UTC rather than local time. No
            // ParseException is caught here.
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            )
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(it)
        }
    }

    override fun toDomainModel(response: YouTubeSnippetResponse?): Snippet? {
        if (response == null) return null

        // thumbnails is never null: mapHashMap returns an empty map when the response has no
        // default thumbnail.
        return Snippet(
            publishTime = parseDateOrNull(response.publishedAt),
            channelId = response.channelId,
            videoTitle = response.title,
            description = response.description,
            channelTitle = response.channelTitle,
            liveBroadcastContent = response.liveBroadcastContent,
            thumbnails = thumbnailDomainMapper.mapHashMap(response.thumbnails)
        )
    }
}
