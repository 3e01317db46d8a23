/*
 * Room entity row for the pedagogicalprojects table, holding a name, a subject list, a consulting
 * flag and a planner number; ListTypeConverters lets Room store the subject list, and fields
 * marked @Ignore are kept in memory only.
 */
package br.com.priletor.api.matrix.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import br.com.priletor.api.matrix.ListTypeConverters
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.models.Course
import java.util.Date

@Entity(tableName = "pedagogicalprojects")
@TypeConverters(ListTypeConverters::class)
data class PedagogicalProject (

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var name: String? = null,

    @Ignore
    var sambaUrl: String? = null,

    @Ignore
    var sambaAccessToken: String? = null,

    @Ignore
    var sambaProjectHash: String? = null,

    var subjects: List<Subject> = listOf(),

    @Ignore
    var endDate: Date? = null,

    @Ignore
    var idMatricula: String? = null,

    var isConsulting: Boolean? = null,

    var planner: Int? = null

) {
    /**
     * Overwrites id, name and isConsulting on this same instance and returns it for chaining;
     * subjects, planner and the ignored fields keep their values, as in fromCourse.
     */
    fun fromConsulting(consulting: Consulting): PedagogicalProject {
        this.id = consulting.id
        this.name = consulting.name
        this.isConsulting = consulting.isConsulting
        return this
    }

    fun fromCourse(course: Course): PedagogicalProject {
        this.id = course.id
        this.name = course.name
        this.isConsulting = course.isConsulting
        return this
    }
}
