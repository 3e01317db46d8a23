/*
 * Epoxy model that draws one video row in a personal-courses list, with a title, a class label, an
 * unfavorite toggle, a download or delete button with a progress spinner, and a tap that opens the
 * video. bind routes the video tap to the consulting details screen or to the subject detail
 * screen, depending on course.isConsulting. It hands favorite, download, delete and file actions
 * to Listener. The download icon is set at once and then checked again on a background coroutine,
 * and a SambaDownloadManager listener tracks progress. The holder field and downloadListener are
 * set in bind and cleared or removed in unbind, so late callbacks skip a recycled row.
 */
package br.com.priletor.app.personalcourses.epoxymodels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.consulting.ConsultingDetailsActivity
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.util.ResourceUtil
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.gson.Gson
import com.sambatech.player.offline.SambaDownloadManager
import com.sambatech.player.offline.listeners.SambaDownloadListener
import com.sambatech.player.offline.model.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout here and in getDefaultLayout must name the same resource.
 */
@EpoxyModelClass(layout = R.layout.fragment_details_epoxy_model_subject_video_item)
open class PersonalCoursesDetailsEpoxyModel constructor(
      val video: Video,
      val subject: Subject,
      val course: Course,
      val resourceUtil: ResourceUtil,
      val context: Context,
      val listener: Listener,
      val module: Module,
      val projectDao: PedagogicalProjectDao,
        val courseMapper: CourseMapper,
    val teacherName: String?,
    val originPage: String?
): EpoxyModelWithHolder<PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder>() {

    /**
     * Registered with the process-wide download manager and replaced on every bind; the
     * isInitialized checks keep removal from running before the first bind.
     */
    private lateinit var downloadListener: SambaDownloadListener

    /**
     * Non-null only between bind and unbind; the background icon check compares against it to drop
     * stale results.
     */
    var holder: PersonalCoursesDetailsEpoxyHolder? = null

    /**
     * Implemented by the hosting screen; the model only forwards row events to it, passing the
     * holder where the implementer must update this row's views.
     */
    interface Listener {
        fun unfavoriteVideo(video: Video, module: Module, course: Course, subject: Subject)
        fun favoriteVideo(video: Video, module: Module, course: Course, subject: Subject)
        fun deleteVideo(video: Video, module: Module, subject: Subject, course: Course, holder: PersonalCoursesDetailsEpoxyHolder)
        /**
         * Called on the main thread in bind and in the download click, and also from a GlobalScope
         * coroutine off the main thread.
         */
        fun checkIfIsDownloaded(video: Video): Boolean
        /**
         * Receives course.id as the pedagogicalProjectId.
         */
        fun unfavoriteConsultingVideo(sambaId: String, pedagogicalProjectId: Int?)
        fun downloadVideo(
            video: Video,
            module: Module,
            subject: Subject,
            course: Course,
            holder: PersonalCoursesDetailsEpoxyHolder
        )
        fun clickVideoFiles(
            video: Video,
            module: Module,
            course: Course,
            subject: Subject,
            holder: PersonalCoursesDetailsEpoxyHolder
        )
    }

    /**
     * Holds the row's view lookups; bindView fills every lateinit field before bind reads them.
     */
    open class PersonalCoursesDetailsEpoxyHolder: EpoxyHolder() {
        lateinit var videoTitle: TextView
        lateinit var classNumber: TextView
        lateinit var favoriteButton: ImageView
        lateinit var unfavoriteButton: ImageView
        lateinit var videoButton: ImageView
        lateinit var downloadButton: ImageView
        lateinit var showFilesButton: ImageView
        lateinit var hideFilesButton: ImageView
        lateinit var exercisesButtom: ImageView
        lateinit var documentsButtom: ImageView
        lateinit var presentationButton: ImageView
        lateinit var audioButtom: ImageView
        lateinit var chatButtom: ImageView

        lateinit var circularProgressBar: ProgressBar
        lateinit var progressDownload: ProgressBar
        lateinit var videoProgress: ProgressBar
        lateinit var progressVideoText: TextView

        override fun bindView(itemView: View) {
            videoTitle = itemView.findViewById(R.id.video_title)
            classNumber = itemView.findViewById(R.id.class_number)
            favoriteButton = itemView.findViewById(R.id.favoriteButton)
            unfavoriteButton = itemView.findViewById(R.id.unfavoriteButton)
            videoButton = itemView.findViewById(R.id.videoButton)
            downloadButton = itemView.findViewById(R.id.download_icon)
            showFilesButton = itemView.findViewById(R.id.ic_show_files)
            hideFilesButton = itemView.findViewById(R.id.ic_hide_files)
            exercisesButtom = itemView.findViewById(R.id.ic_exercises)
            documentsButtom = itemView.findViewById(R.id.ic_documents)
            presentationButton = itemView.findViewById(R.id.ic_presentation)
            audioButtom = itemView.findViewById(R.id.ic_audio)
            chatButtom = itemView.findViewById(R.id.ic_chat)
            circularProgressBar = itemView.findViewById(R.id.circularProgressBar)
            progressDownload = itemView.findViewById(R.id.progressDownload)
            videoProgress = itemView.findViewById(R.id.videoProgressBar)
            progressVideoText = itemView.findViewById(R.id.progressVideoText)
        }

    }

    override fun createNewHolder(): PersonalCoursesDetailsEpoxyHolder {
        return PersonalCoursesDetailsEpoxyHolder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.fragment_details_epoxy_model_subject_video_item
    }

    override fun bind(holder: PersonalCoursesDetailsEpoxyHolder) {
        this.holder = holder
        // In the favorite tab only the unfavorite icon shows, and elsewhere both are hidden. bind
        // never shows favoriteButton; it appears only after an unfavorite tap.
        val isFavoriteTab = originPage == "favorite"
        if (isFavoriteTab) {
            holder.favoriteButton.visibility = View.GONE
            holder.unfavoriteButton.visibility = View.VISIBLE
        } else {
            holder.favoriteButton.visibility = View.GONE
            holder.unfavoriteButton.visibility = View.GONE
        }

        // A null isConsulting takes the regular-course branch.
        if (course.isConsulting == true) {
            val consultingSubject = courseMapper.mapSubjectToConsultingSubject(subject)
            val consulting = courseMapper.mapCourseToConsulting(course)
            // The week number is the last word of teacherName, cut before any '/'
            val calendarWeek = teacherName?.substringAfterLast(" ")?.substringBeforeLast("/")
            // Serialized once per bind, not on each tap.
            val classGson = Gson().toJson(courseMapper.mapFromVideoToClass(video))

            holder.videoButton.setOnClickListener {
                // A null teacherName or a non-numeric week makes the tap do nothing. For example,
                // "Prof Ana 12/2" gives "12/2" after the last space and "12" before the slash.
                calendarWeek?.toIntOrNull()?.let { week ->
                    ConsultingDetailsActivity.startFromPersonalCourses(
                        context,
                        consultingSubject,
                        week,
                        course.name,
                        consulting,
                        "PERSONAL_COURSES",
                        classGson,
                        video.classNumber
                    )
                }
            }

            holder.unfavoriteButton.setOnClickListener {
                listener.unfavoriteConsultingVideo(video.sambaId, course.id)
                // The icons flip at once, without waiting for the listener's result.
                holder.favoriteButton.visibility = View.VISIBLE
                holder.unfavoriteButton.visibility = View.GONE
            }
        } else {
            holder.videoButton.setOnClickListener {
                val i = Intent(context, SubjectDetailActivity::class.java)
                // CLEAR_TOP reuses a SubjectDetailActivity already on the back stack instead of
                // stacking a second one.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val videoGson = Gson().toJson(video)
                val args = Bundle()
                // Null ids leave their keys out of the bundle, so the receiving screen must cope
                // with the keys being absent.
                course.id?.let {
                    args.putInt("course_id_param", it)
                }
                subject.id?.let {
                    args.putInt("subject_id_param", it.toInt())
                }
                // The enrollment the subject was listed for, so the subject loads with this
                // student's data.
                subject.idMatricula?.let {
                    args.putInt("matricula_id_param", it)
                }
                args.putString("video_param", videoGson)
                args.putString("origin_page_param", "PERSONAL_COURSES")
                args.putString("class_number_param", video.classNumber)
                module.position?.let {
                    // Sent zero-based: a module position of 3 is passed as 2.
                    args.putInt("module_number_param", it.toInt() - 1)
                }

                i.putExtras(args)
                context.startActivity(i)
            }

            holder.unfavoriteButton.setOnClickListener {
                listener.unfavoriteVideo(video, module, course, subject)
                holder.favoriteButton.visibility = View.VISIBLE
                holder.unfavoriteButton.visibility = View.GONE
            }
        }

        holder.videoTitle.text = video.sambaTitle
        // A null or empty classNumber shows "Aula 1", and "5" shows "Aula 5".
        if (video.classNumber.isNullOrEmpty()) {
            holder.classNumber.text = "Aula 1"
        } else {
            holder.classNumber.text = "Aula ${video.classNumber}"
        }

        // Set synchronously so a recycled row never keeps the previous video's icon while the
        // background check runs.
        holder.downloadButton.setImageDrawable(
            resourceUtil.getDrawable(
                if (listener.checkIfIsDownloaded(video)) R.drawable.ic_trash else R.drawable.ic_download_off
            )
        )

        // Both progress views are hidden on every bind, whatever the saved state.
        holder.progressVideoText.visibility = View.GONE
        holder.videoProgress.visibility = View.GONE
        // This GlobalScope coroutine is not tied to the row's lifecycle. Its result is applied on
        // the main thread only if this model is still bound to the same holder; otherwise the view
        // may already show another video.
        GlobalScope.launch {
            val isDownloaded = listener.checkIfIsDownloaded(video)
            withContext(context = Dispatchers.Main) {
                if (this@PersonalCoursesDetailsEpoxyModel.holder === holder) holder.downloadButton.setImageDrawable(
                    resourceUtil.getDrawable(
                        if (isDownloaded) R.drawable.ic_trash else R.drawable.ic_download_off
                    )
                )
            }
        }

        holder.downloadButton.setOnClickListener {
            // The download state is read again at tap time, so the action matches the current
            // state rather than the one at bind.
            if (listener.checkIfIsDownloaded(video)) {
                // Copies with empty child lists pass module, subject and course without their
                // nested videos, modules and subjects; clickVideoFiles below gets the full
                // objects.
                listener.deleteVideo(video, module.copy(videos = emptyList()), subject.copy(modules = emptyList()),
                    course.copy(subjects = emptyList()), holder
                )
            } else {
                listener.downloadVideo(video, module.copy(videos = emptyList()), subject.copy(modules = emptyList()),
                    course.copy(subjects = emptyList()), holder
                )
            }
        }

        // Drops the listener from an earlier bind so one model never has two listeners registered
        // at once.
        if (::downloadListener.isInitialized) {
            SambaDownloadManager.getInstance().removeDownloadListener(downloadListener)
        }
        downloadListener = object : SambaDownloadListener {
            override fun onDownloadStateChanged(download: DownloadState) {
                // The manager reports every download, so only events whose mediaId equals this
                // video's sambaId are handled.
                if (download.downloadData?.mediaId == video.sambaId) {
                    when (download.state) {
                        // While waiting or downloading, the spinner takes the button's place.
                        DownloadState.State.WAITING, DownloadState.State.IN_PROGRESS -> {
                            holder.downloadButton.visibility = View.GONE
                            holder.progressDownload.visibility = View.VISIBLE
                        }
                        else -> {
                            // Any other state ends tracking: COMPLETED shows the trash icon, and
                            // every other state shows the download icon.
                            holder.downloadButton.visibility = View.VISIBLE
                            holder.progressDownload.visibility = View.GONE
                            holder.downloadButton.setImageDrawable(
                                resourceUtil.getDrawable(
                                    if (download.state == DownloadState.State.COMPLETED) R.drawable.ic_trash
                                    else R.drawable.ic_download_off
                                )
                            )
                            // The listener removes itself after a terminal state, so a later
                            // download of this video is not tracked until the next bind registers
                            // a new one.
                            SambaDownloadManager.getInstance().removeDownloadListener(this)
                        }
                    }
                }
            }
        }
        // Registration happens after the initial icon is set, so live events then override it.
        SambaDownloadManager.getInstance().addDownloadListener(downloadListener)

        holder.showFilesButton.setOnClickListener {
            // Unlike download and delete, this call gets the unpruned module, course and subject.
            listener.clickVideoFiles(video, module, course, subject, holder)
        }
    }

    /**
     * Clearing holder makes any pending icon coroutine skip its update. Removing the listener
     * keeps download events from touching a view Epoxy may recycle for another row.
     */
    override fun unbind(holder: PersonalCoursesDetailsEpoxyHolder) {
        super.unbind(holder)
        this.holder = null
        if (::downloadListener.isInitialized) {
            SambaDownloadManager.getInstance().removeDownloadListener(downloadListener)
        }
    }
}
