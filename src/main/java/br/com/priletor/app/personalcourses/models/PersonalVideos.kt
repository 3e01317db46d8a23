/*
 * Immutable element of the videos list: two optional strings, each defaulting to null.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalVideos (
        val id_samba_id: String? = null,
        val st_samba_title: String? = null
)
