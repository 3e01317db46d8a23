/*
 * Moshi model of one course entry: name, goal, exam flag as an Int, start date and URL, plus its
 * ConsultingSubjectResponse list, which is empty when not set.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json
import java.util.Date

data class ConsultingContentResponse(
    @field:Json(name = "curso")
    val name: String? = null,
    @field:Json(name = "meta")
    val goal: String? = null,
    @field:Json(name = "listaDisciplinas")
    val subjetcs: List<ConsultingSubjectResponse> = listOf(),
    @field:Json(name = "simulado")
    val isExam: Int? = null,
    @field:Json(name = "data")
    val startDate: Date? = null,
    @field:Json(name = "url")
    val url: String? = null
)
