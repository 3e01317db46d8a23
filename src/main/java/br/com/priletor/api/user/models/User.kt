/*
 * Holds optional user account data and derives a display first name, falling back to a string
 * resource.
 */
package br.com.priletor.api.user.models

import br.com.priletor.R
import br.com.priletor.util.ResourceUtil
import java.util.Date

data class User(
    val token: String? = null,
    val id: Int? = null,
    val username: String? = null,
    val fullName: String? = null,
    val parentId: Int? = null,
    val isActive: Boolean? = null,
    val cpf: String? = null,
    val avatarUrl: String? = null,
    val avatarUrls3: String? = null,
    val entities: List<Entity>? = null,
    val enrolledCourses: List<EnrolledCourse>? = null,
    val enrolledConsultings: List<EnrolledCourse>? = null,
    val idPedagogicalProject: String? = null,
    val idMatricula: String? = null,
    val endDate: Date? = null,
    val dRest: Int? = null,
    val sTmp: String? = null
) {

    fun getUserFirstName(resourceUtil: ResourceUtil): String {
        // Keeps the text before the first space, so a full name "X Y" gives "X" and a name with no
        // space comes back whole; only a null fullName uses the placeholder, and an empty one
        // returns empty.
        return this.fullName?.substringBefore(" ")
            ?: resourceUtil.getString(R.string.home_user_section_name_placeholder)
    }
}
