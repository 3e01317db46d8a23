/*
 * Request body for saving a consulting item as a favorite, converted to JSON by Moshi under the
 * snake_case keys named in each @Json annotation. Moshi leaves null properties out of the JSON
 * unless the adapter is set to serialize nulls.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json
import java.util.Date

/**
 * Only coordenator, projectHash and sambaUrl must be given. Every other property defaults to null.
 * The two Date fields need a Date adapter registered on the Moshi instance.
 */
data class SaveFavoriteConsultingRequest(
    @Json(name = "id_projetopedagogico")
    val idPedagogicalProject: Int? = null,
    @Json(name = "st_tituloexibicao")
    val title: String? = null,
    @Json(name = "st_coordenador")
    val coordenator: String,
    @Json(name = "st_projecthash")
    val projectHash: String,
    @Json(name = "st_urlsamba")
    val sambaUrl: String,
    @Json(name = "dt_inicio")
    val startDate: Date? = null,
    @Json(name = "dt_termino")
    val endDate: Date? = null,
    @Json(name = "st_disciplina")
    val subjectName: String? = null,
    @Json(name = "st_nomeprofessor")
    val teacherName: String? = null,
    @Json(name = "st_imagemprofessor")
    val teacherUrl: String? = null,
    @Json(name = "st_modulopos")
    val modulePosition: String? = null,
    @Json(name = "st_aulapos")
    val classPosition: String? = null,
    @Json(name = "st_semana")
    val week: String? = null,
    @Json(name = "st_samba_title")
    val className: String? = null,
    @Json(name = "id_samba_id")
    val classId: String? = null,
    @Json(name = "st_modulomatriz")
    val moduleMatrix: String? = null
)
