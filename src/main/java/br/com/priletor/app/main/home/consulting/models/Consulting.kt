/*
 * Holds one consulting plan's data with every field optional and defaulted, so an instance can be
 * built from partial data; chosenCourse is the only mutable field.
 */
package br.com.priletor.app.main.home.consulting.models

import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.extensions.isNotNullNorEmpty
import java.util.Date

/**
 * The chosenCourse default reads weeks once at construction and is null when weeks is null or
 * empty; isConsulting defaults to true while most others default to null.
 */
data class Consulting(
    val idMatricula: String?=null,
    val id: Int? = null,
    val content: List<ConsultingContent>? = null,
    val name: String? = null,
    val coordinatorId: Int? = null,
    val coordinatorName: String? = null,
    val schedule: Schedule? = null,
    val weeks: List<ConsultingWeek>? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val remainingDays: Int? = null,
    // Defaults to the course of the first week, if there is one
    var chosenCourse: Course? = if(weeks != null && weeks.isNotNullNorEmpty() == true) weeks[0].course else null,
    val isConsulting: Boolean? = true
)
