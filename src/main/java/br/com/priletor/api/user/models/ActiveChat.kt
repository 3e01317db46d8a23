/*
 * Holds the data for one chat entry: ids, teacher name, avatar URL, date, and subject and course
 * names, all nullable with null defaults.
 */
package br.com.priletor.api.user.models

import java.util.Date

data class ActiveChat(
    val occourrenceId: Int? = null,
    val enrollmentId: Int? = null,
    val matixId: Int? = null,
    val subjectId: Int? = null,
    val courseId: Int? = null,
    val avatarUrl: String? = null,
    val teacherName: String? = null,
    val date: Date? = null,
    val subjectName: String? = null,
    val courseName: String? = null
)
