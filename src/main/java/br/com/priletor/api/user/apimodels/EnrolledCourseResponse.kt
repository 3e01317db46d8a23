/*
 * Describes one course enrollment of a user as sent by the API, with Moshi reading each JSON key
 * named in @field:Json into its property. The record joins user, entity, pedagogical profile and
 * project, enrollment status and access URL data, and holds no logic of its own.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null rather than failing the parse. The bl_ flags are not one type: consulting and
 * planner are Int, while isBlocked, newPortal and appAccess are String, so readers must test each
 * flag by its own type. Moshi has no built-in java.util.Date adapter, so begginingDate and endDate
 * parse only when the Moshi instance has one registered.
 */
data class EnrolledCourseResponse(
    @field:Json(name = "id_usuario") val userId: Int? = null,
    @field:Json(name = "st_nomecompleto") val fullName: String? = null,
    @field:Json(name = "id_entidade") val entityId: Int? = null,
    @field:Json(name = "st_nomeentidade") val entityName: String? = null,
    @field:Json(name = "st_razaosocial") val entitySocialName: String? = null,
    @field:Json(name = "st_urlimglogo") val entityLogoUrl: String? = null,
    @field:Json(name = "st_nomeperfil") val profileName: String? = null,
    @field:Json(name = "st_perfilpedagogico") val pedagogicalProfileName: String? = null,
    @field:Json(name = "id_perfilpedagogico") val pedagogicalProfileId: Int? = null,
    @field:Json(name = "id_projetopedagogico") val pedagogicalProjectId: Int? = null,
    @field:Json(name = "st_tituloexibicao") val displayName: String? = null,
    @field:Json(name = "bl_consultoria") val consulting: Int? = null,
    @field:Json(name = "bl_planner") val planner: Int? = null,
    @field:Json(name = "id_matricula") val enrollmentId: Int? = null,
    @field:Json(name = "id_entidadematricula") val enrollmentEntityId: Int? = null,
    @field:Json(name = "dt_inicio") val begginingDate: Date? = null,
    @field:Json(name = "dt_termino") val endDate: Date? = null,
    @field:Json(name = "id_evolucaomatricula") val enrollmentEvolutionId: Int? = null,
    @field:Json(name = "st_evolucaomatricula") val enrollmentEvolutionName: String? = null,
    @field:Json(name = "id_situacaomatricula") val enrollmentSituationId: Int? = null,
    @field:Json(name = "st_situacaomatricula") val enrollmentSituationName: String? = null,
    @field:Json(name = "st_situacaoperfil") val profileSituationName: String? = null,
    @field:Json(name = "bl_bloqueiadisciplina") val isBlocked: String? = null,
    @field:Json(name = "st_urlacesso") val courseUrl: String? = null,
    @field:Json(name = "bl_novoportal") val newPortal: String? = null,
    @field:Json(name = "bl_acessoapp") val appAccess: String? = null,
    @field:Json(name = "st_urlportal") val portalUrl: String? = null,
    @field:Json(name = "st_urlnovoportal") val newPortalUrl: String? = null,
    @field:Json(name = "st_urlacessodireto") val directAccessUrl: String? = null,
)
