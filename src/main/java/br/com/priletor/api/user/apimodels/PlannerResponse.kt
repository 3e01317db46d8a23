/*
 * Holds the planner link from the "plannerURL" field, null when absent.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class PlannerResponse(
    @Json(name = "plannerURL") val plannerURL: String? = null
)
