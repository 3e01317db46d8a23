/*
 * Builds the list for one module of a subject: a video model for each video, then a file model for
 * each file name. updateModules moves module and moduleIndex together and asks Epoxy to rebuild.
 * The video models from the last build are kept, so the bulk delete and download methods can hand
 * each video and trimmed copies of its parents to the listener.
 */
package br.com.priletor.app.course

import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoursesDetailsVideosEpoxyController(
    val subject: Subject,
    val listener: CourseDetailsVideosEpoxyModel.Listener,
    val listenerFile:CourseDetailsArchivesEpoxyModel.Listener,
    val resourceUtil:ResourceUtil,
    val connectionUtil: ConnectionUtil,
    val course: Course
): EpoxyController() {

    companion object{
        const val VIDEOS_ID = "videos_id"
        const val ARCHIVES_ID = "archives_id"
    }

    private var archives: List<String>? = null
    private var moduleIndex:Int=0
    var videos: List<Video>? = null
    /**
     * Requires the subject to have at least one module, since first() throws on an empty list.
     */
    var module:Module = subject.modules.first()

    private var models: List<CourseDetailsVideosEpoxyModel> = emptyList()
    
    private fun buildArchivesModels(){
        // Reads through moduleIndex rather than module, so both must point at the same module;
        // updateModules keeps them in step.
        archives = subject.modules[moduleIndex].files

        if(archives != null){

            archives!!.forEach{file->
                CourseDetailsArchivesEpoxyModel(file, listenerFile)
                    .id(ARCHIVES_ID + "_" + file)
                    .addTo(this)
            }
        }
    }

    private fun buildVideoModels(){
        videos = module.videos

        if(videos != null)
        {
            // Saved so the trigger methods act on the video models of the latest build; a null
            // video list clears them.
            models = videos!!.indices.map {
                val model = CourseDetailsVideosEpoxyModel(it, videos!![it],subject,module,listener,resourceUtil,connectionUtil, course)
                model.id(VIDEOS_ID + "_" + videos!![it].sambaId)
                model.addTo(this)
                model
            }
        }
        else
            models = emptyList()
    }

    override fun buildModels() {
        buildVideoModels()
        buildArchivesModels()
    }

    /**
     * moduleIndex must be a valid index into subject.modules or the lookup throws; the rebuild is
     * only scheduled, so the list changes once buildModels runs.
     */
    fun updateModules(moduleIndex:Int){
        this.moduleIndex=moduleIndex
        module = subject.modules[moduleIndex]
        requestModelBuild()
    }

    suspend fun triggerAllVideosDelete(){
        models.forEach { courseDetailsVideosEpoxyModel ->
            if(listener.checkIfIsDownloaded(courseDetailsVideosEpoxyModel.video)) {
                // Models with no holder are skipped, so only downloaded videos whose model has a
                // holder get deleted.
                val holder = courseDetailsVideosEpoxyModel.holder

                if (holder != null)
                    // The copies empty the nested videos, modules and subjects lists, so only the
                    // parent fields go along with the video.
                    listener.deleteVideo(
                        courseDetailsVideosEpoxyModel.video,
                        courseDetailsVideosEpoxyModel.module.copy(videos = listOf()),
                        courseDetailsVideosEpoxyModel.subject.copy(modules = listOf()),
                        courseDetailsVideosEpoxyModel.course.copy(subjects = listOf()),
                        holder
                    )
            }
        }

    }

    suspend fun triggerAllVideosDownload(){
        // The work runs in a new coroutine, so this returns as soon as it is launched, before any
        // download call is made.
        GlobalScope.launch {
            models.forEach { courseDetailsVideosEpoxyModel ->
                if(!listener.checkIfIsDownloaded(courseDetailsVideosEpoxyModel.video)){
                    // Each download call runs on the Default dispatcher, one video after another
                    // within the loop.
                    withContext(Dispatchers.Default){
                        val holder = courseDetailsVideosEpoxyModel.holder

                        if(holder != null)
                            listener.downloadVideo(
                                courseDetailsVideosEpoxyModel.video,
                                courseDetailsVideosEpoxyModel.module.copy(videos = listOf()),
                                courseDetailsVideosEpoxyModel.subject.copy(modules = listOf()),
                                courseDetailsVideosEpoxyModel.course.copy(subjects = listOf()),
                                holder
                            )
                    }
                }
            }
        }

    }
}
