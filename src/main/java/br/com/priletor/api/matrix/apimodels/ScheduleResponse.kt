/*
 * Moshi maps this schedule payload onto Kotlin properties, and each field stays null when its key
 * is absent.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json
import java.util.Date

data class ScheduleResponse (
        @Json(name = "curso") val name: String? = null,
        @Json(name = "simulados") val exams: List<ExamsResponse>? = null,
        @Json(name = "inicio") val startDate: Date? = null
)
