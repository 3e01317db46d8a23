/*
 * Renders one video row of a course details list: the title, an "Aula N" label, a favorite icon, a
 * watched/total time bar and a download or trash icon. Each bind wires click handlers that hand
 * the row's data and holder to Listener. It also checks the download state in a coroutine and
 * registers a SambaDownloadListener that switches between the download icon and the progress bar
 * as this video's download changes. The check job and download listener from an earlier bind are
 * cancelled and removed before new ones start, and unbind clears both.
 */
package br.com.priletor.app.course

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.ResourceUtil

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.sambatech.player.offline.SambaDownloadManager
import com.sambatech.player.offline.listeners.SambaDownloadListener
import com.sambatech.player.offline.model.DownloadState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * index is the zero-based row position; every user-facing class number is derived as index + 1.
 */
@EpoxyModelClass(layout = R.layout.fragment_details_epoxy_model_subject_video_item)
open class CourseDetailsVideosEpoxyModel(
    private val index: Int,
    val video: Video,
    val subject: Subject,
    val module: Module,
    private val listener: Listener,
    private val resourceUtil: ResourceUtil,
    private val connectionUtil: ConnectionUtil,
    val course: Course
) : EpoxyModelWithHolder<CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder>() {

    /**
     * Callbacks take the row's holder so the host can update this row's views directly.
     */
    interface Listener {
        /**
         * classNumber is one-based, and moduleNumber is null when module.position is null.
         */
        fun videoClicked(video: Video, classNumber: Int, moduleNumber: Int?)
        fun favoriteVideo(
            video: Video,
            holder: CourseDetailsVideosEpoxyHolder,
            module: Module,
            course: Course,
            subject: Subject,
            position: Int
        )

        fun unfavoriteVideo(
            video: Video,
            holder: CourseDetailsVideosEpoxyHolder,
            module: Module,
            course: Course,
            subject: Subject
        )

        /**
         * Called from GlobalScope coroutines, so implementations run off the main thread unless
         * they switch dispatchers themselves.
         */
        suspend fun checkIfIsDownloaded(video: Video): Boolean

        suspend fun downloadVideo(
            video: Video,
            module: Module,
            subject: Subject,
            course: Course,
            holder: CourseDetailsVideosEpoxyHolder
        )

        /**
         * deleteVideo is also invoked from a GlobalScope coroutine on the default dispatcher, so
         * any view changes it makes through holder must be moved to the main thread.
         */
        fun deleteVideo(
            video: Video,
            module: Module,
            subject: Subject,
            course: Course,
            holder: CourseDetailsVideosEpoxyHolder
        )

        fun clickVideoFiles(
            video: Video,
            module: Module,
            course: Course,
            subject: Subject,
            holder: CourseDetailsVideosEpoxyHolder
        )
    }

    /**
     * bindView must run before any field is read, because reading an unassigned lateinit field
     * throws.
     */
    class CourseDetailsVideosEpoxyHolder : EpoxyHolder() {
        lateinit var videoTitle: TextView
        lateinit var videoButton: ImageView
        lateinit var classNumber: TextView
        lateinit var favoriteButton: ImageView
        lateinit var downloadButton: ImageView
        lateinit var showFilesButton: ImageView
        lateinit var hideFilesButton: ImageView
        lateinit var circularProgressBar: ProgressBar
        lateinit var progressDownload: ProgressBar
        lateinit var mainLayoutVideoItem: LinearLayout
        lateinit var exercisesButton: ImageView
        lateinit var documentsButton: ImageView
        lateinit var presentationButton: ImageView
        lateinit var audioButtom: ImageView
        lateinit var chatButtom: ImageView
        lateinit var videoProgress: ProgressBar
        lateinit var progressVideoText: TextView
        override fun bindView(itemView: View) {
            videoTitle = itemView.findViewById(R.id.video_title)
            videoButton = itemView.findViewById(R.id.videoButton)
            classNumber = itemView.findViewById(R.id.class_number)
            favoriteButton = itemView.findViewById(R.id.favoriteButton)
            downloadButton = itemView.findViewById(R.id.download_icon)
            showFilesButton = itemView.findViewById(R.id.ic_show_files)
            hideFilesButton = itemView.findViewById(R.id.ic_hide_files)
            exercisesButton = itemView.findViewById(R.id.ic_exercises)
            documentsButton = itemView.findViewById(R.id.ic_documents)
            presentationButton = itemView.findViewById(R.id.ic_presentation)
            audioButtom = itemView.findViewById(R.id.ic_audio)
            chatButtom = itemView.findViewById(R.id.ic_chat)
            circularProgressBar = itemView.findViewById(R.id.circularProgressBar)
            progressDownload = itemView.findViewById(R.id.progressDownload)
            videoProgress = itemView.findViewById(R.id.videoProgressBar)
            progressVideoText = itemView.findViewById(R.id.progressVideoText)

            mainLayoutVideoItem = itemView.findViewById(R.id.mainLayoutVideoItem)
        }
    }

    /**
     * Holds the holder from the most recent createNewHolder call, and unbind does not clear it.
     */
    var holder: CourseDetailsVideosEpoxyHolder? = null
    /**
     * This row's registered download listener, kept so it can be removed on the next bind or on
     * unbind.
     */
    private var downloadListener: SambaDownloadListener? = null
    /**
     * The coroutine that sets the download icon for the current bind.
     */
    private var downloadCheckJob: Job? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: CourseDetailsVideosEpoxyHolder) {
        holder.videoTitle.text = video.sambaTitle
        holder.mainLayoutVideoItem.setOnClickListener {
            listener.videoClicked(video, index + 1, module.position?.toInt())
        }

        // Example: index 0 gives "Aula 1".
        holder.classNumber.text = "Aula ${index + 1}"
        holder.favoriteButton.setImageDrawable(
            when (video.isFavorite) {
                true -> resourceUtil.getDrawable(R.drawable.ic_fav_on)
                else -> resourceUtil.getDrawable(R.drawable.ic_fav_off)
            }
        )

        holder.favoriteButton.setOnClickListener {
            // isFavorite is read at click time, so the branch follows the video's state at the
            // moment of the click, not at bind time.
            when (video.isFavorite) {
                true -> listener.unfavoriteVideo(video, holder, module, course, subject)
                else -> listener.favoriteVideo(video, holder, module, course, subject, index + 1)
            }
        }

        // Calcula a duração total e o tempo assistido em minutos e segundos
        val videoTotalTimeMinutes = video.videoTotalTime!!.toInt() / 60
        // Example: videoTotalTime 125 and watchedTime 70 give 2:05 and 1:10, shown as
        // "01:10/02:05". Minutes are not wrapped into hours, so 3725 shows as "62:05", and a null
        // value for either field throws here.
        val videoTotalLeftTimeMinutes = video.watchedTime!! / 60
        val videoTotalTimeSeconds = video.videoTotalTime!!.toInt() % 60
        val videoTotalLeftTimeSeconds = video.watchedTime!! % 60


        // padStart only pads up to two characters, so minutes of 100 or more print with three
        // digits.
        holder.progressVideoText.text =
            "${videoTotalLeftTimeMinutes.toString().padStart(2, '0')}:${
                videoTotalLeftTimeSeconds.toString().padStart(2, '0')
            }/${videoTotalTimeMinutes.toString().padStart(2, '0')}:${
                videoTotalTimeSeconds.toString().padStart(2, '0')
            }"

        // ProgressBar clamps progress to max, so a watched time above the total shows a full bar.
        holder.videoProgress.max = video.videoTotalTime!!.toInt()
        holder.videoProgress.progress = video.watchedTime!!

        // Cancelling the previous check keeps a late result from an earlier bind from overwriting
        // the icon.
        downloadCheckJob?.cancel()
        // The check runs on GlobalScope's default dispatcher, and only the icon update switches to
        // Main.
        downloadCheckJob = GlobalScope.launch {
            val isDownloaded = listener.checkIfIsDownloaded(video)
            withContext(Dispatchers.Main) {
                holder.downloadButton.setImageDrawable(
                    if (isDownloaded) {
                        resourceUtil.getDrawable(R.drawable.ic_trash)
                    } else {
                        resourceUtil.getDrawable(R.drawable.ic_download_off)
                    }
                )
            }
        }
        holder.downloadButton.setOnClickListener {
            // Download state is checked again on click instead of trusting the icon. This
            // coroutine is not stored, so unbind does not cancel it.
            GlobalScope.launch {
                val isDownloaded = listener.checkIfIsDownloaded(video)
                if (isDownloaded) {
                    // Module, subject and course are passed as copies with their child lists
                    // emptied, so the callee gets only each parent's own fields and not the nested
                    // trees.
                    listener.deleteVideo(
                        video,
                        module.copy(videos = emptyList()),
                        subject.copy(modules = emptyList()),
                        course.copy(subjects = emptyList()),
                        holder
                    )
                } else {
                    listener.downloadVideo(
                        video,
                        module.copy(videos = emptyList()),
                        subject.copy(modules = emptyList()),
                        course.copy(subjects = emptyList()),
                        holder
                    )
                }
            }
        }

        holder.showFilesButton.setOnClickListener {
            listener.clickVideoFiles(video, module, course, subject, holder)
        }

        // Removes the listener from an earlier bind, so a rebound model does not leave a stale
        // listener updating this holder.
        downloadListener?.let { SambaDownloadManager.getInstance().removeDownloadListener(it) }
        downloadListener = object : SambaDownloadListener {
            override fun onDownloadStateChanged(downloadState: DownloadState) {
                // Only events whose mediaId matches this video's sambaId change the row, because
                // the manager delivers every download's state changes to each registered listener.
                if (downloadState.downloadData?.mediaId == video.sambaId) {

                    when (downloadState.state) {
                        DownloadState.State.COMPLETED -> {
                            holder.downloadButton.visibility = View.VISIBLE
                            holder.progressDownload.visibility = View.GONE
                            holder.downloadButton.setImageDrawable(
                                resourceUtil.getDrawable(
                                    R.drawable.ic_trash
                                )
                            )
                            // A completed download is terminal, so the listener removes itself.
                            SambaDownloadManager.getInstance()
                                .removeDownloadListener(this)

                        }

                        // While a download is running, the progress bar replaces the download
                        // button.
                        DownloadState.State.IN_PROGRESS -> {
                            holder.downloadButton.visibility = View.GONE
                            holder.progressDownload.visibility = View.VISIBLE
                        }

                        // A queued download shows the same progress bar as one in progress.
                        DownloadState.State.WAITING -> {
                            holder.downloadButton.visibility = View.GONE
                            holder.progressDownload.visibility = View.VISIBLE
                        }

                        else -> {
                            // Any other state restores the download icon and unregisters the
                            // listener.
                            holder.downloadButton.visibility = View.VISIBLE
                            holder.progressDownload.visibility = View.GONE
                            holder.downloadButton.setImageDrawable(
                                resourceUtil.getDrawable(
                                    R.drawable.ic_download_off
                                )
                            )
                            SambaDownloadManager.getInstance()
                                .removeDownloadListener(this)

                        }
                    }
                }
            }
        }

        // A new listener is registered on every bind and stays registered until this video reaches
        // a terminal state or the row is unbound.
        SambaDownloadManager.getInstance().addDownloadListener(downloadListener)
    }

    /**
     * Stops the pending check and unregisters the download listener, so a recycled view is not
     * changed on behalf of this model.
     */
    override fun unbind(holder: CourseDetailsVideosEpoxyHolder) {
        super.unbind(holder)
        downloadCheckJob?.cancel()
        downloadListener?.let { SambaDownloadManager.getInstance().removeDownloadListener(it) }
    }

    /**
     * Returns the same layout that the annotation declares.
     */
    override fun getDefaultLayout(): Int = R.layout.fragment_details_epoxy_model_subject_video_item
    /**
     * Also records the new holder in the public holder field.
     */
    override fun createNewHolder(): CourseDetailsVideosEpoxyHolder =
        CourseDetailsVideosEpoxyHolder().also { holder = it }
}
