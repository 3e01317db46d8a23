/*
 * Login request body serialized by Moshi; onlyStudents is sent as "1" unless a caller passes
 * another value.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class AuthenticationRequest(
    @Json(name = "st_login") val login: String,
    @Json(name = "st_senha") val password: String,
    @Json(name = "bl_alunos") val onlyStudents: String = "1"
)
