/*
 * Moshi-mapped planner status payload. Every field is nullable, so a missing JSON key decodes to
 * null.
 */
package br.com.priletor.api.urls.apimodels

import com.squareup.moshi.Json

data class UrlPlannerResponse(
    @Json(name = "result")
    val result: Boolean? = null,

    @Json(name = "time")
    val time: String? = null,

    @Json(name = "error")
    val error: String? = null
)
