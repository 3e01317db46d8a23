/*
 * Builds the home screen list as Epoxy models from state that callers push in through the update
 * and clear methods, most of which store the new value and then call requestModelBuild. On each
 * build, buildModels reads the shared fields and emits the user section, last videos, campaigns,
 * courses and consulting models in that order. The current tab in homeTabState gates several
 * sections: last videos, campaigns and consulting appear only on the ACTIVE tab, and the INACTIVE
 * tab shows an empty-state model when there are no courses. The controller also serves as the tab
 * and consulting listener for its models, recording the tab before forwarding each click to the
 * listeners it was constructed with.
 */
package br.com.priletor.app.main.home.epoxy

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.api.matrix.models.LastVideos
import br.com.priletor.api.user.models.User
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.main.home.HomeViewModel
import br.com.priletor.app.main.home.campaing.CampaingPagerManager
import br.com.priletor.app.main.home.consulting.epoxymodels.HomeConsultingEpoxyModel
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.epoxymodels.HomeCourseEpoxyModel
import br.com.priletor.app.main.home.course.epoxymodels.HomeInactiveCourseEmptyStateEpoxyModel
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.epoxy.epoxymodels.CampaingsSectionEpoxyModel
import br.com.priletor.app.main.home.epoxy.epoxymodels.HomeUserSectionEpoxyModel
import br.com.priletor.app.main.home.helpers.HomeTabManager
import br.com.priletor.app.main.home.helpers.HomeTabManager.HomeTab
import br.com.priletor.app.main.home.lastvideos.models.LastVideoEpoxyModel
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader

import com.airbnb.epoxy.EpoxyController

/**
 * Implements both listener interfaces so that tab clicks from the user section reach this
 * controller first and the constructor listeners afterward.
 */
class HomeEpoxyController(
    val resourceUtil: ResourceUtil,
    val glideImageLoader: GlideImageLoader,
    val homeTabListener: HomeTabManager.Listener,
    val gridViewItemClickListener: HomeCourseEpoxyModel.Listener,
    val spinnerItemClickListener: HomeConsultingEpoxyModel.Listener,
    val context: Context,
    val viewModel: HomeViewModel
) : EpoxyController(), HomeTabManager.Listener, HomeConsultingEpoxyModel.Listener {

    /**
     * Fixed ids name the single-instance models, and the prefixes begin per-item ids. Because each
     * id is built as prefix plus "_", per-item ids contain a doubled underscore.
     */
    companion object {
        const val USER_SECTION_MODEL = "user_section"
        const val LAST_VIDEOS_ID_PREFIX = "last_videos_"
        const val CAMPAINGS_SECTION_MODEL = "campaings_section"
        const val COURSE_MODEL_ID_PREFIX = "course_"
        const val INACTIVE_COURSES_EMPTY_STATE_MODEL = "inactive_empty_state"
        const val CONSULTING_MODEL_ID_PREFIX = "consulting_"
    }

    var user: User? = null
    /**
     * Index into each consulting's content list that selects the shown week; it is passed to every
     * consulting model and used in its id.
     */
    var weekIndex = 0
    var courses: List<Course>? = null
    var consultings: List<Consulting>? = null
    /**
     * Required by both course and consulting models: while it is null, no course or consulting
     * rows are built.
     */
    var cursosRenovacao: CursosRenovacao? = null
    private var campaings: List<Campaing>? = null
    private var lastVideos: List<LastVideos>? = null
    var activity: Activity? = null
    var fragmentManager: FragmentManager? = null
    var campaingPagerManager: CampaingPagerManager? = null
    /**
     * Starts on ACTIVE and is switched by the two tab click callbacks below.
     */
    var homeTabState: HomeTab = HomeTab.ACTIVE
    private var userDados: UserDados? = null

    private fun addCourses() {
        // Inside apply, this refers to the list, so adding to the controller needs the labelled
        // this@HomeEpoxyController.
        courses?.apply {
            forEachIndexed { index, course ->
                cursosRenovacao?.also {
                    // The id combines position and name. For example, index 0 with name "Math"
                    // gives "course__0_Math".
                    HomeCourseEpoxyModel(
                        context,
                        viewModel,
                        glideImageLoader,
                        resourceUtil,
                        course,
                        it,
                        gridViewItemClickListener
                    )
                        .id("${COURSE_MODEL_ID_PREFIX}_${index}_${course.name}")
                        .addTo(this@HomeEpoxyController)
                }
            }
        }
    }

    /**
     * Adds a single model for the whole list rather than one per video, and its id embeds the
     * list's toString() output.
     */
    private fun buidlLastVideosModels() {
        if (homeTabState == HomeTab.ACTIVE) {
            // Only null is skipped here, so an empty list still produces the model.
            lastVideos?.also {
                LastVideoEpoxyModel(
                    context,
                    it
                ).id("${LAST_VIDEOS_ID_PREFIX}_$it")
                    .addTo(this)
            }
        }
    }

    private fun buildCampaingModel() {
        if (homeTabState == HomeTab.ACTIVE) {
            campaings?.let { campaings ->
                if (campaings.isEmpty()) {
                    // An empty list adds nothing, and because let is inline this return exits
                    // buildCampaingModel itself.
                    return
                }

                // The section is added only when activity, fragmentManager and
                // campaingPagerManager are all non-null.
                campaings.let { campaings ->
                    activity?.let { activity ->
                        fragmentManager?.let { fragmentManager ->
                            campaingPagerManager?.let { campaingPagerManager ->
                                CampaingsSectionEpoxyModel(
                                    campaings,
                                    activity,
                                    fragmentManager,
                                    campaingPagerManager
                                )
                                    .id(CAMPAINGS_SECTION_MODEL)
                                    .addTo(this@HomeEpoxyController)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun buildConsultingModels() {
        if (homeTabState == HomeTab.ACTIVE) {
            consultings?.forEach { consulting ->
                cursosRenovacao?.also {
                    // The id uses the goal of the entry at weekIndex. For example, with weekIndex
                    // 1 and content[1].goal "Read", the id is "consulting__Read". A null or
                    // too-short content list makes the goal null, and the id then ends in "null".
                    HomeConsultingEpoxyModel(
                        glideImageLoader,
                        weekIndex,
                        consulting,
                        context,
                        viewModel,
                        resourceUtil,
                        it,
                        spinnerItemClickListener
                    ).id("${CONSULTING_MODEL_ID_PREFIX}_${consulting.content?.getOrNull(weekIndex)?.goal}")
                        .addTo(this)
                }

            }
        }
    }

    private fun buildCourseModels() {
        // On INACTIVE with a null or empty list, the empty state is shown. On ACTIVE with an empty
        // list, addCourses runs and adds nothing.
        if (homeTabState == HomeTab.INACTIVE && (courses == null || courses!!.isEmpty()))
            showInactiveCoursesEmptyState()
        else
            addCourses()
    }

    /**
     * Passes this controller as the tab listener so that tab clicks update homeTabState before
     * being forwarded.
     */
    private fun buildUserInfoModel() {
        user?.let { userFinal ->
            HomeUserSectionEpoxyModel(
                userFinal,
                userDados,
                resourceUtil,
                glideImageLoader,
                homeTabState,
                this
            )
                .id("$USER_SECTION_MODEL")
                .addTo(this@HomeEpoxyController)
        }
    }

    private fun showInactiveCoursesEmptyState() {
        HomeInactiveCourseEmptyStateEpoxyModel()
            .id(INACTIVE_COURSES_EMPTY_STATE_MODEL)
            .addTo(this)
    }

    /**
     * Records the tab and forwards the click. This method does not request a rebuild itself.
     */
    override fun onActiveCoursesClicked() {
        homeTabState = HomeTab.ACTIVE
        homeTabListener.onActiveCoursesClicked()
    }

    override fun onConsultingWeekChanged(consultingIndex: Int) {
        spinnerItemClickListener.onConsultingWeekChanged(consultingIndex)
    }

    override fun onInactiveCoursesClicked() {
        homeTabState = HomeTab.INACTIVE
        homeTabListener.onInactiveCoursesClicked()
    }

    override fun onRenovarConsultoriaClicked(idMatricula: String, dadosRenovacao: List<Dados>?) {
        TODO("Not yet implemented")
    }

    /**
     * The call order sets the on-screen order of the sections from top to bottom.
     */
    override fun buildModels() {
        buildUserInfoModel()
        buidlLastVideosModels()
        buildCampaingModel()
        buildCourseModels()
        buildConsultingModels()
    }

    fun updateConsultings(consultings: List<Consulting>?, consultingIndex: Int) {
        // A null list leaves both the stored list and weekIndex unchanged, but a rebuild is still
        // requested.
        consultings?.apply {
            this@HomeEpoxyController.consultings = this
            this@HomeEpoxyController.weekIndex = consultingIndex
        }
        requestModelBuild()
    }

    fun updateConsulting(consultingIndex: Int) {
        weekIndex = consultingIndex
        requestModelBuild()
    }

    fun updateCourses(courses: List<Course>?) {
        this.courses = courses
        requestModelBuild()
    }

    fun updateLastVides(lastVideos: List<LastVideos>?) {
        this.lastVideos = lastVideos
        requestModelBuild()
    }

    /**
     * Sets the lists to empty rather than null. The user, userDados and cursosRenovacao values are
     * kept, so on the INACTIVE tab the empty-state model appears.
     */
    fun clear() {
        this.courses = emptyList()
        this.consultings = emptyList()
        this.campaings = emptyList()
        this.lastVideos = emptyList()
        requestModelBuild()
    }

    /**
     * Does not call requestModelBuild, so the change appears only on the next build triggered by
     * another call.
     */
    fun clearConsulting() {
        consultings = emptyList()
    }

    fun updateCampaings(
        campaings: List<Campaing>?,
        activity: Activity?,
        fragmentManager: FragmentManager?,
        campaingPagerManager: CampaingPagerManager?
    ) {
        // All four values are stored together even when they are null, and a null activity,
        // fragment manager or pager manager hides the campaign section.
        this.campaings = campaings
        this.activity = activity
        this.fragmentManager = fragmentManager
        this.campaingPagerManager = campaingPagerManager
        requestModelBuild()
    }

    fun updateCursosRenovacao(cursosRenovacao: CursosRenovacao?) {
        this.cursosRenovacao = cursosRenovacao
        requestModelBuild()
    }

    fun updateUserInfo(user: User?) {
        this.user = user
        requestModelBuild()
    }

    fun updateUserDados(userDados: UserDados?) {
        this.userDados = userDados
        requestModelBuild()
    }

    fun clearUserData() {
        // With user set to null, buildUserInfoModel adds no user section.
        this.user = null
        this.userDados = null
        requestModelBuild()
    }
}
