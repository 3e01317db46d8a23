/*
 * Builds one list row per video of the given module, handing each row the shared subject, course,
 * module, listener and data helpers it needs. Each build re-reads the module's videos into the
 * public videos field, then adds a row for each video, keyed by that video's sambaId.
 */
package br.com.priletor.app.personalcourses

import android.content.Context
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.app.personalcourses.epoxymodels.PersonalCoursesDetailsEpoxyModel
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.EpoxyController

class PersonalCoursesDetailsEpoxyController(
    val resourceUtil: ResourceUtil,
    val module: Module,
    val subject: Subject,
    val course: Course,
    val context: Context,
    val listener: PersonalCoursesDetailsEpoxyModel.Listener,
    val projectDao: PedagogicalProjectDao,
    val courseMapper: CourseMapper,
    private val teacherName: String?,
    private val originPage: String?
) : EpoxyController() {

    /**
     * Overwritten from module.videos on every build, so any value set from outside is replaced at
     * the next build.
     */
    var videos: List<Video>? = null

    private fun buildVideosModels() {
        videos = module.videos
        // A module without videos produces no rows at all.
        if (videos != null) {
            for (video in videos!!) {
                // The id keeps each row's identity across rebuilds, e.g. sambaId "abc" gives
                // "videos_id_abc"; two videos with the same sambaId would get the same id.
                PersonalCoursesDetailsEpoxyModel(
                    video,
                    subject,
                    course,
                    resourceUtil,
                    context,
                    listener,
                    module,
                    projectDao,
                    courseMapper,
                    teacherName,
                    originPage
                ).id("videos_id_${video.sambaId}").addTo(this)
            }
        }
    }

    override fun buildModels() {
        buildVideosModels()
    }

    companion object {
        const val VIDEOS_ID = "videos_id"
    }
}
