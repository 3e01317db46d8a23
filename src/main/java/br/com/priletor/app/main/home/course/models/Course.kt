/*
 * Holds one course's details as an immutable value that equals another course when every field
 * matches.
 */
package br.com.priletor.app.main.home.course.models

import br.com.priletor.api.matrix.models.Subject
import java.util.Date

/**
 * Every property has a default, so Course() with no arguments is valid; isActive alone defaults to
 * true rather than null.
 */
data class Course(
        val id: Int? = null,
        val name: String? = null,
        val isActive: Boolean = true,
        val endDate: Date? = null,
        val remainingDays: Int? = null,
        val planner: Int? = null,
        val sambaUrl: String? = null,
        val sambaAccessToken: String? = null,
        val sambaProjectHash: String? = null,
        val subjects: List<Subject>? = null,
        val enrollmentId: Int? = null,
        val isConsulting: Boolean? = null
)
