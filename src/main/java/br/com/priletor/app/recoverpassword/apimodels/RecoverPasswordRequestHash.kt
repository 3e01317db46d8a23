/*
 * Moshi request body pairing a required hash with an optional email, written under the st_hash and
 * st_email keys.
 */
package br.com.priletor.app.recoverpassword.apimodels

import com.squareup.moshi.Json

data class RecoverPasswordRequestHash(
    @field:Json(name = "st_hash") val hash: String,
    @field:Json(name = "st_email") val email: String?
){
    override fun toString(): String {
        return "RecoverPasswordRequestHash(hash=$hash, email=$email)"
    }
}
