/*
 * Describes a named exam schedule; exams defaults to an empty list, not null.
 */
package br.com.priletor.app.main.home.consulting.models

import java.util.Date

data class Schedule(
    val name: String? = null,
    val exams: List<ConsultingExams>? = emptyList(),
    val startDate: Date? = null
)
