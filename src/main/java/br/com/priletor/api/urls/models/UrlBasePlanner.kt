/*
 * Domain-side planner status with an optional result flag, time text and error text.
 */
package br.com.priletor.api.urls.models

data class UrlBasePlanner(
    val result: Boolean? = null,
    val time: String? = null,
    val error: String? = null
)
