/*
 * Pairs a nullable week number with a nullable URL read from JSON.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class ExamsResponse (
        @Json(name = "semana")
        val week: Int? = null,
        @Json(name = "url")
        val url: String? = null
)
