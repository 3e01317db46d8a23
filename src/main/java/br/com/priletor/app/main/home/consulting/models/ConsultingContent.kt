/*
 * Holds one content entry with its subjects, date and url; goal is the only mutable field, and
 * isExam is typed Int.
 */
package br.com.priletor.app.main.home.consulting.models

import java.util.Date

data class ConsultingContent(
    val name: String? = null,
    var goal: String? = null,
    val subjects: List<ConsultingSubject>? = null,
    val isExam: Int? = null,
    val startDate:Date? = null,
    val url: String? = null,
    val isActive:Boolean? = null
)
