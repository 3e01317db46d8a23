/*
 * Holds a login reply that Moshi decodes from JSON keys in Portuguese.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must check each one before using it.
 */
data class AuthenticationResponse(

    @field:Json(name = "token")
    val token: String?,
    @field:Json(name = "usuario")
    val user: UserResponse?,
    @field:Json(name = "entidades")
    val entities: List<Int>?,
    @field:Json(name = "acessos")
    val enrolledCourses: List<EnrolledCourseResponse>?
)
