/*
 * Moshi decodes a user JSON record here, matching each key by its @Json name, not the Kotlin
 * property name.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json
import java.util.Date

/**
 * All properties are nullable; bl_ativo stays a String, and dt_termino needs a Moshi Date adapter.
 */
data class UserResponse(
  @Json(name = "id_usuario") val id: Int?,
  @Json(name = "st_login") val login: String?,
  @Json(name = "st_nomecompleto") val fullName: String?,
  @Json(name = "id_usuariopai") val parentId: Int?,
  @Json(name = "bl_ativo") val isActive: String?,
  @Json(name = "st_cpf") val cpf: String?,
  @Json(name = "st_urlavatars3") val avatarUrls3: String?,
  @Json(name = "st_urlavatar") val avatarUrl: String?,
  @Json(name = "id_projetopedagogico") val idPedagogicalProject: String?,
  @Json(name = "id_matricula") val idMatricula: String?,
  @Json(name = "dt_termino") val endDate : Date?,
  @Json(name = "drest") val dRest: Int?,
  @Json(name = "stmp") val sTmp: String?
)
