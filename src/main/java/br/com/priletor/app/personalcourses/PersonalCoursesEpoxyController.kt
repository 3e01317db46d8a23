/*
 * Shows one card for each subject with modules in each pedagogical project, or a single
 * empty-state row. updateCourses and clear replace the courses list and ask Epoxy for a rebuild.
 * buildModels then picks between the cards and the empty state.
 */
package br.com.priletor.app.personalcourses

import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.app.personalcourses.epoxymodels.PersonalCoursesEmptyStateModel
import br.com.priletor.app.personalcourses.epoxymodels.PersonalCoursesEpoxyModel
import br.com.priletor.util.extensions.isNotNullNorEmpty
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.EpoxyController

class PersonalCoursesEpoxyController(
    val glideImageLoader: GlideImageLoader,
    val gridViewItemClickListener: PersonalCoursesEpoxyModel.Listener,
    private val originPage: String
) : EpoxyController() {

    var courses: List<PedagogicalProject>? = null

    /**
     * Projects are walked in order, and their subjects inside each one. Subjects with a null or
     * empty module list get no card.
     */
    private fun addPersonalCourses() {
        if (courses?.isNotEmpty() == true)
            courses!!.filter { it.subjects.isNotNullNorEmpty() }.forEach {
                it.subjects?.forEach { s ->
                    if (s.modules?.isNotEmpty() == true) {
                        // The id joins the subject and project ids, e.g. subject 7 in project 2
                        // gives "module_id_7 + 2". This keeps the same subject in different
                        // projects apart.
                        PersonalCoursesEpoxyModel(
                            glideImageLoader,
                            s,
                            it,
                            gridViewItemClickListener
                        ).id("module_id_${s.id} + ${it.id}").addTo(this)
                    }
                }
            }
    }

    private fun buildSubjectsModels() {
        // The empty state appears when the list is null or empty, or when no project has subjects.
        // If subjects exist but none has modules, neither cards nor the empty state are added.
        if (!courses.isNullOrEmpty()) {
            if (courses!!.any { it.subjects?.isNotEmpty() == true })
                addPersonalCourses()
            else
                showInactiveCoursesEmptyState()
        } else showInactiveCoursesEmptyState()
    }

    private fun showInactiveCoursesEmptyState() {
        PersonalCoursesEmptyStateModel(
            originPage
        ).id(INACTIVE_PERSONAL_COURSES_EMPTY_STATE_MODEL).addTo(this)
    }

    override fun buildModels() {
        buildSubjectsModels()
    }

    /**
     * Setting an empty list rather than null still leads to the empty state on the next build.
     */
    fun clear() {
        courses = listOf()
        requestModelBuild()
    }

    /**
     * Passing null also shows the empty state.
     */
    fun updateCourses(courses: List<PedagogicalProject>?) {
        this.courses = courses
        requestModelBuild()
    }

    companion object {
        const val MODULE_ID = "module_id"
        const val INACTIVE_PERSONAL_COURSES_EMPTY_STATE_MODEL = "inactive_personal_courses_id"
    }
}
