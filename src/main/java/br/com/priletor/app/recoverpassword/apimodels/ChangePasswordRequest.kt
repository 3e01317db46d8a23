/*
 * Moshi request body for a password change, with each property written under its @field:Json key;
 * only email may be null.
 */
package br.com.priletor.app.recoverpassword.apimodels

import com.squareup.moshi.Json

data class ChangePasswordRequest(
    @field:Json(name = "st_email") val email: String?,
    @field:Json(name = "st_hash") val hash: String,
    @field:Json(name = "st_novasenha") val novasenha: String,
    @field:Json(name = "st_confirmacaonovasenha") val confirmasenha: String,
    @field:Json(name = "bl_senhatemporaria") val bl_senhatemporaria: Boolean
){
    /**
     * Matches the generated data-class toString format, listing properties in declaration order.
     */
    override fun toString(): String {
        return "ChangePasswordRequest(email=$email, hash=$hash, novasenha=$novasenha, confirmasenha=$confirmasenha, bl_senhatemporaria=$bl_senhatemporaria)"
    }
}
