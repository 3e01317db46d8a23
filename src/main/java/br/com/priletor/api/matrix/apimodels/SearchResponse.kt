/*
 * Holds search results as lists of subjects and videos. Neither list has a default, so Moshi's
 * Kotlin support fails to parse a payload that lacks either key.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class SearchResponse (
    @Json(name = "disciplinas") val subjects: List<SubjectResponse>,
    @Json(name = "videos") val videos: List<VideoResponse>
)
