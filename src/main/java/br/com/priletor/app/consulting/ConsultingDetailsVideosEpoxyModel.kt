/*
 * Binds one class row of a consulting details list and forwards every user action to a
 * host-supplied Listener. bind fills the title, the "Aula N" label and the favorite icon, and
 * wires the click handlers. The download button maps the consulting models to course models
 * through CourseMapper, then asks the listener in a coroutine whether the video is already
 * downloaded, and calls delete or download to match. Each bind also registers a
 * SambaDownloadListener, kept in downloadListener, that swaps the download icon and spinner for
 * this row's media id; unbind unregisters it, so bind and unbind must stay paired.
 */
package br.com.priletor.app.consulting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.sambatech.player.offline.SambaDownloadManager
import com.sambatech.player.offline.listeners.SambaDownloadListener
import com.sambatech.player.offline.model.DownloadState

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The layout named here is the same one getDefaultLayout returns, and createNewHolder supplies the
 * holder that Epoxy passes to bind and unbind.
 */
@EpoxyModelClass(layout = R.layout.fragment_details_epoxy_model_subject_video_item)
open class ConsultingDetailsVideosEpoxyModel(
    val courseMapper: CourseMapper,
    val consulting: Consulting?,
    val subject: ConsultingSubject?,
    val module: ConsultingModules?,
    val video: ConsultingClass,
    val listener: Listener,
    val classNumber: Int,
    val moduleNumber: Int,
    val resourceUtil: ResourceUtil,
    val weekNumber: Int

) : EpoxyModelWithHolder<ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder>() {

    /**
     * Carries out every action itself; the model only collects arguments from its fields and the
     * holder and forwards them.
     */
    interface Listener {
        fun videoClicked(video: ConsultingClass, classNumber: Int, moduleNumber: Int?)
        fun clickVideoFiles(video: ConsultingClass, holder: ConsultingDetailsVideosEpoxyHolder)
        /**
         * Called from a coroutine with copies of module, subject and course whose child lists are
         * emptied, so only the identifying levels are passed.
         */
        suspend fun downloadVideo(
            video: Video,
            module: Module,
            subject: Subject,
            course: Course,
            holder: ConsultingDetailsVideosEpoxyHolder
        )

        fun deleteVideo(
            video: Video,
            module: Module,
            subject: Subject,
            course: Course,
            holder: ConsultingDetailsVideosEpoxyHolder
        )

        /**
         * Its result picks between deleteVideo and downloadVideo in the download click handler.
         */
        suspend fun checkIfIsDownloaded(video: Video): Boolean
        /**
         * bind passes zero-based classNumber as position, zero-based moduleNumber, and the goal of
         * the matching content entry as weekNumber, which may be null.
         */
        fun favoriteVideo(
            video: ConsultingClass?,
            holder: ConsultingDetailsVideosEpoxyHolder,
            module: ConsultingModules?,
            course: Consulting?,
            subject: ConsultingSubject?,
            position: Int,
            moduleNumber: Int,
            weekNumber: String?
        )

        fun unfavoriteVideo(
            video: ConsultingClass?,
            holder: ConsultingDetailsVideosEpoxyHolder,
            module: ConsultingModules?,
            course: Consulting?,
            subject: ConsultingSubject?
        )
    }

    /**
     * Holds the listener registered by the latest bind so that unbind can remove exactly that
     * instance; each bind replaces it.
     */
    private var downloadListener: SambaDownloadListener? = null

    /**
     * Caches the row's views once per holder; every lateinit field throws if it is read before
     * bindView has run.
     */
    class ConsultingDetailsVideosEpoxyHolder : EpoxyHolder() {
        lateinit var progressDownload: ProgressBar
        lateinit var progressVideoText: TextView
        lateinit var videoTitle: TextView
        lateinit var videoButton: ImageView
        lateinit var classNumber: TextView
        lateinit var circularProgressBar: ProgressBar
        lateinit var videoProgress: ProgressBar
        lateinit var favoriteButton: ImageView
        lateinit var downloadButton: ImageView
        lateinit var showFilesButton: ImageView
        lateinit var hideFilesButton: ImageView
        lateinit var audioButtom: ImageView
        lateinit var documentsButtom: ImageView
        lateinit var exercisesButtom: ImageView
        lateinit var chatButtom: ImageView
        lateinit var presentationButton: ImageView
        lateinit var mainLayoutVideoItem: LinearLayout

        override fun bindView(itemView: View) {
            videoTitle = itemView.findViewById(R.id.video_title)
            videoButton = itemView.findViewById(R.id.videoButton)
            classNumber = itemView.findViewById(R.id.class_number)
            favoriteButton = itemView.findViewById(R.id.favoriteButton)
            downloadButton = itemView.findViewById(R.id.download_icon)
            showFilesButton = itemView.findViewById(R.id.ic_show_files)
            hideFilesButton = itemView.findViewById(R.id.ic_hide_files)
            exercisesButtom = itemView.findViewById(R.id.ic_exercises)
            documentsButtom = itemView.findViewById(R.id.ic_documents)
            presentationButton = itemView.findViewById(R.id.ic_presentation)
            audioButtom = itemView.findViewById(R.id.ic_audio)
            chatButtom = itemView.findViewById(R.id.ic_chat)
            circularProgressBar = itemView.findViewById(R.id.circularProgressBar)
            mainLayoutVideoItem = itemView.findViewById(R.id.mainLayoutVideoItem)
            videoProgress = itemView.findViewById(R.id.videoProgressBar)
            progressVideoText = itemView.findViewById(R.id.progressVideoText)
            progressDownload = itemView.findViewById(R.id.progressDownload)
        }
    }

    /**
     * Runs at the start of every bind so that a recycled row always starts with chat, progress
     * text and video progress hidden.
     */
    private fun hideItens(holder: ConsultingDetailsVideosEpoxyHolder) {
        holder.chatButtom.visibility = View.GONE
        holder.progressVideoText.visibility = View.GONE
        holder.videoProgress.visibility = View.GONE
    }

    override fun bind(holder: ConsultingDetailsVideosEpoxyHolder) {
        hideItens(holder)

        holder.videoTitle.text = video.name
        holder.mainLayoutVideoItem.setOnClickListener {
            // Both numbers are sent one-based, so classNumber 0 and moduleNumber 2 arrive as 1 and
            // 3.
            listener.videoClicked(video, classNumber + 1, moduleNumber + 1)
        }
        // classNumber 0 shows "Aula 1".
        holder.classNumber.text = "Aula ${classNumber + 1}"
        holder.showFilesButton.setOnClickListener { listener.clickVideoFiles(video, holder) }

        // isFavorite is nullable, so null is treated as not favorite and gets the off icon.
        if (video.isFavorite == true) {
            holder.favoriteButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_fav_on))
        } else {
            holder.favoriteButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_fav_off))
        }
        holder.favoriteButton.setOnClickListener {
            // The state is read when the click happens, not when the row is bound, so the choice
            // follows the current value of the field.
            if (video.isFavorite == true) {
                listener.unfavoriteVideo(video, holder, module, consulting, subject)
            } else {
                // Finds the first content entry whose first subject with a matching subjectId
                // equals subject; if no entry matches, or consulting or content is null, goal is
                // null.
                val goal = consulting?.content?.firstOrNull { it.subjects?.firstOrNull { it.subjectId == subject?.subjectId } == subject }?.goal
                listener.favoriteVideo(video, holder, module, consulting, subject, classNumber, moduleNumber, goal)
            }
        }
        holder.downloadButton.setOnClickListener {
            // Repeats the favorite lookup and stores the result on the shared subject object
            // before it is mapped, which changes that object for every other holder of it.
            val warning = consulting?.content?.firstOrNull { it.subjects?.firstOrNull { it.subjectId == subject?.subjectId } == subject }?.goal
            subject?.consultingGoal = warning
            // Mapping happens on the click thread. A null consulting, subject or module leaves its
            // mapped value null, and the coroutine then makes no listener call.
            val course = consulting?.let { courseMapper.mapConsultingToCourse(it) }
            val subject1 = subject?.let { courseMapper.mapConsultingSubjectToSubject(it) }
            val module = module?.let { courseMapper.mapConsultingModuleToModule(it) }
            // These locals shadow the fields of the same names; a Video is built only when classId
            // is non-null.
            val video = video.classId?.let { Video(it, video.name) }

            // The coroutine is not tied to this row, so it can run after unbind and still uses the
            // holder captured at click time.
            GlobalScope.launch {
                // Skips everything when there is no Video; otherwise it suspends until the
                // listener reports the download state.
                val downloaded = video?.let { listener.checkIfIsDownloaded(it) } ?: return@launch
                if (downloaded) {
                    // Delete runs only when module, subject and course all mapped to non-null
                    // values; if any is null, nothing happens.
                    module?.copy(videos = emptyList())?.let {
                        subject1?.copy(modules = emptyList())?.let { it1 ->
                            course?.copy(subjects = emptyList())?.let { it2 ->
                                listener.deleteVideo(video!!, it, it1, it2, holder)
                            }
                        }
                    }
                } else {
                    // Same null rule as the delete branch, with the same emptied copies passed in
                    // a different nesting order.
                    course?.copy(subjects = emptyList())?.let {
                        subject1?.copy(modules = emptyList())?.let { it1 ->
                            module?.copy(videos = emptyList())?.let { it2 ->
                                listener.downloadVideo(video!!, it2, it1, it, holder)
                            }
                        }
                    }
                }
            }
        }
        // Reacts only to events whose mediaId equals this row's classId; events for other media
        // are ignored.
        downloadListener = object : SambaDownloadListener {
            override fun onDownloadStateChanged(state: DownloadState) {
                if (state.downloadData?.mediaId == video.classId) {
                    when (state.state) {
                        // IN_PROGRESS and WAITING look the same: the icon is hidden and the
                        // spinner is shown.
                        DownloadState.State.IN_PROGRESS -> {
                            holder.downloadButton.visibility = View.GONE
                            holder.progressDownload.visibility = View.VISIBLE
                        }
                        DownloadState.State.WAITING -> {
                            holder.downloadButton.visibility = View.GONE
                            holder.progressDownload.visibility = View.VISIBLE
                        }
                        // On completion the icon becomes the trash icon, and the listener removes
                        // itself, so this row sees no further events until the next bind.
                        DownloadState.State.COMPLETED -> {
                            holder.downloadButton.visibility = View.VISIBLE
                            holder.progressDownload.visibility = View.GONE
                            holder.downloadButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_trash))
                            SambaDownloadManager.getInstance().removeDownloadListener(this)
                        }
                        else -> {
                            // Any other state restores the download-off icon and also removes the
                            // listener.
                            holder.downloadButton.visibility = View.VISIBLE
                            holder.progressDownload.visibility = View.GONE
                            holder.downloadButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_download_off))
                            SambaDownloadManager.getInstance().removeDownloadListener(this)
                        }
                    }
                }
            }
        }
        // Registered after every handler is set, so the first state event finds the row fully
        // bound.
        SambaDownloadManager.getInstance().addDownloadListener(downloadListener)
    }

    /**
     * Removing the listener stops the manager from updating views that Epoxy may give to a
     * different row.
     */
    override fun unbind(holder: ConsultingDetailsVideosEpoxyHolder) {
        super.unbind(holder)
        downloadListener?.let { SambaDownloadManager.getInstance().removeDownloadListener(it) }
        downloadListener = null
    }

    /**
     * Must match the layout in the annotation, or the holder's lookups would search a different
     * view tree.
     */
    override fun getDefaultLayout() = R.layout.fragment_details_epoxy_model_subject_video_item

    override fun createNewHolder() = ConsultingDetailsVideosEpoxyHolder()

}
