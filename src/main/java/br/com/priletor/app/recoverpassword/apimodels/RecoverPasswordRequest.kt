/*
 * Moshi request body carrying only the email, sent under the JSON key st_email.
 */
package br.com.priletor.app.recoverpassword.apimodels

import com.squareup.moshi.Json

data class RecoverPasswordRequest(
    @field:Json(name = "st_email") val email: String
) {
    override fun toString(): String {
        return "RecoverPasswordRequest(email=$email)"
    }
}
