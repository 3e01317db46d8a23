/*
 * Builds the details list for one subject. It adds a video row for each class of the selected
 * module, then an attachment row for each theoretical file and each question file. The selected
 * module starts at index zero and changes only through updateModules, which stores the new index
 * and asks Epoxy for a rebuild. Each build also refreshes the exposed module and videos so they
 * match that index.
 */
package br.com.priletor.app.consulting

import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.EpoxyController

class ConsultingDetailsVideoEpoxyController(
    val courseMapper: CourseMapper,
    val subject: ConsultingSubject?,
    val listener: ConsultingDetailsVideosEpoxyModel.Listener,
    private val listenerFile: ConsultingDetailsArchivesEpoxyModel.Listener,
    private val consulting: Consulting?,
    private val resourceUtil: ResourceUtil,
    private val connectionUtil: ConnectionUtil,
    private val weekNumber: Int
) : EpoxyController() {

    companion object {
        const val VIDEOS_ID = "videos_id"
        const val ARCHIVES_ID = "archives_id"
    }

    var module: ConsultingModules? = null
        private set

    var moduleIndex = 0
        private set

    var videos: List<ConsultingClass>? = null
        private set

    private fun buildArchivesModels() {
        val archives = mutableListOf<String>()
        consulting?.schedule?.exams

         subject?.theorics?.let { archives.addAll(it) }
         subject?.questions?.let { archives.addAll(it) }

        // Attachment ids come from list position, with theorics before questions, so the ids shift
        // whenever either list changes.
        val size2 = archives.size
        for (index in 0 until size2) {
            val archive = archives[index]
            ConsultingDetailsArchivesEpoxyModel(archive, listenerFile, resourceUtil)
                .id("${ARCHIVES_ID}_${index}")
                .addTo(this)
        }
    }

    private fun buildVideosModels() {
        // List.get throws if moduleIndex is past the end of modules. A null subject or module list
        // leaves videos and module null and adds no video rows.
        videos = subject?.modules?.get(moduleIndex)?.classes
        module = subject?.modules?.get(moduleIndex)

        val videos = this.videos
        if (videos != null) {
            val size = videos.size
            for (index in 0 until size) {
                val video = videos[index]

                // Video rows are keyed by classId, so each classId must be unique within a module,
                // as Epoxy requires.
                ConsultingDetailsVideosEpoxyModel(
                    courseMapper,
                    consulting,
                    subject,
                    module,
                    video,
                    listener,
                    index,
                    moduleIndex,
                    resourceUtil,
                    weekNumber
                )
                    .id("${VIDEOS_ID}_${video.classId}")
                    .addTo(this)
            }
        }
    }

    override fun buildModels() {
        buildVideosModels()
        buildArchivesModels()
    }

    fun updateModules(module: Int) {
        this.moduleIndex = module
        requestModelBuild()
    }
}
