/*
 * Moshi model of an enrolment's consulting data: enrolment and project ids, display title,
 * coordinator, schedule, start and end dates, and a list of ConsultingContentResponse courses,
 * each with its own subject list.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json
import java.util.Date

/**
 * Moshi has no built-in adapter for java.util.Date, so the Moshi instance must supply one to parse
 * dt_inicio and dt_termino. Content defaults to an empty list and every other field to null.
 */
data class ConsultingResponse(
    @field:Json(name = "id_matricula")
    val idMatricula: String? = null,
    @field:Json(name = "id_projetopedagogico")
    val id: Int? = null,
    @field:Json(name = "st_tituloexibicao")
    val name: String? = null,
    @field:Json(name = "id_coordenador")
    val coordinatorId: Int? = null,
    @field:Json(name = "st_coordenador")
    val coordinatorName: String? = null,
    @field:Json(name = "programacao")
    val schedule: ScheduleResponse? = null,
    @field:Json(name = "dt_termino")
    val endDate: Date? = null,
    @field:Json(name = "dt_inicio")
    val startDate: Date? = null,
    @field:Json(name = "conteudos")
    val content: List<ConsultingContentResponse> = listOf()
)
