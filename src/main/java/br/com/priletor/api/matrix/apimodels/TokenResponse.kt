/*
 * Wraps the token string from a Moshi-parsed response, which stays null when absent.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class TokenResponse (
        @Json(name = "st_token") val token: String? = null
)
