/*
 * Links a week's id and number to its Course; every field is nullable.
 */
package br.com.priletor.app.main.home.consulting.models

import br.com.priletor.app.main.home.course.models.Course

data class ConsultingWeek(
    val id: Int? = null,
    val number: Int? = null,
    val course: Course? = null
)
