/*
 * Shows one course module's header and video list, and carries out the actions that each video row
 * reports back through the Epoxy listener interface. Data arrives as Gson JSON extras, which
 * getData() parses into the lateinit module, subject and course. The header views and the Epoxy
 * controller then read those models, so onCreate must parse them before initEpoxy runs. Favourite
 * changes go to the view model, while downloads and deletions go to the course repository and the
 * Samba offline download manager, whose state callbacks update the row's holder. Attachment links
 * are URL-decoded and handed to the system DownloadManager.
 */
package br.com.priletor.app.personalcourses

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.api.matrix.models.VideoFiles
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.app.personalcourses.epoxymodels.PersonalCoursesDetailsEpoxyModel
import br.com.priletor.base.ImpBaseActivity

import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sambatech.player.offline.SambaDownloadManager
import com.sambatech.player.offline.listeners.SambaDownloadListener
import com.sambatech.player.offline.listeners.SambaDownloadRequestListener
import com.sambatech.player.offline.model.DownloadState
import com.sambatech.player.offline.model.SambaDownloadRequest
import com.sambatech.player.offline.model.SambaTrack

import br.com.priletor.util.Logger

import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the Epoxy model's Listener, so each row's buttons call the overrides below with that
 * row's models and its view holder.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class PersonalCourseDetailsActivity : ImpBaseActivity(), PersonalCoursesDetailsEpoxyModel.Listener {

    @Inject
    lateinit var factory: PersonalCoursesDetailsViewModelFactory

    @Inject
    lateinit var projectDao: PedagogicalProjectDao

    @Inject
    lateinit var courseRepository: CourseRepository

    @Inject
    lateinit var courseCacheManager: CourseCacheManager

    @Inject
    lateinit var courseMapper: CourseMapper


    /**
     * Assigned in initEpoxy. unfavoriteVideo and unfavoriteConsultingVideo call requestModelBuild
     * on it, so those callbacks rely on onCreate having run initEpoxy.
     */
    private lateinit var personalCoursesDetailsEpoxyController: PersonalCoursesDetailsEpoxyController

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val viewModel: PersonalCoursesDetailsViewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(PersonalCoursesDetailsViewModel::class.java)
    }

    /**
     * Parsed from the "module_clicked" extra in getData; reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var module: Module

    lateinit var subject: Subject

    /**
     * Read from the "module_number" extra with a default of 1. start() never writes that extra, so
     * a screen opened through start() holds 1.
     */
    private var moduleNumber: Int? = null

    lateinit var course: Course

    /**
     * Null when the "origin_page" extra is absent, and initViews treats null like any value other
     * than "favorite".
     */
    private var originPage: String? = null

    /**
     * Holds every Samba listener this screen registers so that onDestroy can unregister them. The
     * copy-on-write list lets downloadVideoFile add from a background coroutine while onDestroy
     * iterates on the main thread.
     */
    private val downloadListeners = CopyOnWriteArrayList<SambaDownloadListener>()


    /**
     * Decodes percent escapes and plus signs before downloading: "aula%201+final.pdf" becomes
     * "aula 1 final.pdf". The decoded text is what downloadFile parses as the URI.
     */
    private fun decodeUrl(file: String) {
        val url: String = URLDecoder.decode(file, "UTF-8")
        downloadFile(url)
    }

    /**
     * Removes only the Samba offline copy, keyed by sambaId; deleteVideo removes the stored
     * project record separately afterwards.
     */
    private fun deleteDownloadFile(video: Video) {
        val sambaManager = SambaDownloadManager.getInstance()
        val videoId = video.sambaId
        sambaManager.deleteDownload(videoId)
    }

    /**
     * Makes two independent registrations. The first is a prepare request that starts the download
     * once it is ready. The second is a state listener that updates this row's holder whenever the
     * download for the same sambaId changes state.
     */
    private fun downloadVideoFile(
        video: Video,
        course: Course,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder,
        subject: Subject,
        module: Module
    ) {
        val videoId = video.sambaId
        // The project hash is passed as its string form, so a null hash becomes the text "null".
        val request = SambaDownloadRequest(course.sambaProjectHash.toString(), videoId)
        SambaDownloadManager.getInstance()
            .prepareDownload(request, object : SambaDownloadRequestListener {
                override fun onDownloadRequestFailed(error: Error, msg: String) {
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                    // Nothing downloads, so the record that downloadVideo saved goes again.
                    GlobalScope.launch { courseRepository.deleteVideo(PedagogicalProject().fromCourse(course), subject, module, video) }
                }

                override fun onDownloadRequestPrepared(sambaDownloadRequest: SambaDownloadRequest) {
                    // Only the first offered track is downloaded; first() throws if the prepared
                    // request carries no tracks.
                    val track: SambaTrack = sambaDownloadRequest.sambaVideoTracks.first()
                    sambaDownloadRequest.setSambaTracksForDownload(arrayListOf(track))
                    SambaDownloadManager.getInstance().performDownload(sambaDownloadRequest)

                    Toast.makeText(
                        applicationContext,
                        "O vídeo está sendo baixado",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            })

        // The listener removes itself once the download reaches a final state
        var listener: SambaDownloadListener? = null
        // Declared beforehand as a separate nullable var so the object body can pass itself to
        // removeDownloadListener.
        listener = object : SambaDownloadListener {
            override fun onDownloadStateChanged(downloadState: DownloadState) {
                val downloadData = downloadState.downloadData
                // Events with no download data, or with a media id other than this video's
                // sambaId, are ignored, so one row never reacts to another video's download.
                if (downloadData?.mediaId != videoId) return
                when (downloadState.state) {
                    // Completion swaps the button to the trash icon, so the row now offers
                    // deletion.
                    DownloadState.State.COMPLETED -> {
                        holder.downloadButton.visibility = View.VISIBLE
                        holder.progressDownload.visibility = View.GONE
                        val deleteIcon = R.drawable.ic_trash
                        holder.downloadButton.setImageDrawable(
                            resourceUtil.getDrawable(
                                deleteIcon
                            )
                        )
                        SambaDownloadManager.getInstance().removeDownloadListener(listener)
                    }
                    // While the download is queued or running, the progress indicator replaces the
                    // button and the listener stays registered.
                    DownloadState.State.WAITING, DownloadState.State.IN_PROGRESS -> {
                        holder.downloadButton.visibility = View.GONE
                        holder.progressDownload.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.downloadButton.visibility = View.VISIBLE
                        holder.progressDownload.visibility = View.GONE
                        val downloadIcon = R.drawable.ic_download_off
                        holder.downloadButton.setImageDrawable(
                            resourceUtil.getDrawable(
                                downloadIcon
                            )
                        )
                        SambaDownloadManager.getInstance().removeDownloadListener(listener)
                    }
                }
            }
        }
        SambaDownloadManager.getInstance().addDownloadListener(listener)
        // The null check only satisfies the nullable type, because listener is always set by this
        // point.
        listener?.let { downloadListeners.add(it) }
    }

    /**
     * Unregisters every listener this screen added, including ones that already removed
     * themselves, so no callback touches this screen's row views after it is destroyed.
     */
    override fun onDestroy() {
        downloadListeners.forEach { SambaDownloadManager.getInstance().removeDownloadListener(it) }
        downloadListeners.clear()
        super.onDestroy()
    }

    /**
     * Must run after setContentView, because it ends by calling getOriginPage, which calls
     * initViews to fill the header.
     */
    private fun getData() {
        val gson = Gson()
        module = gson.fromJson(
            intent.getStringExtra("module_clicked"),
            Module::class.java
        )
        subject = gson.fromJson(intent.getStringExtra("subject_clicked"), Subject::class.java)
        course = gson.fromJson(intent.getStringExtra("course_clicked"), Course::class.java)
        moduleNumber = intent.getIntExtra("module_number", 1)
        getOriginPage()
    }

    private fun getOriginPage() {
        originPage = intent.getStringExtra("origin_page")
        initViews()
    }

    /**
     * Called from the coroutine in getVideoFiles on the main dispatcher, so its view changes
     * happen on the UI thread.
     */
    private fun handleVideoFIlesSuccess(
        resource: Resource<VideoFiles>,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {
        // On any result other than Success the spinner is hidden and the show button is shown
        // again.
        if (resource is Resource.Success) {
            handleVideoFilesSuccess(resource.dataIfSuccess, holder)
        } else {
            holder.circularProgressBar.visibility = View.GONE
            holder.showFilesButton.visibility = View.VISIBLE
        }
    }

    /**
     * Each attachment button shows only when its link text is non-empty, and a null VideoFiles
     * counts as empty for all three. For example, exercise "x.pdf", slide "" and theory null show
     * only the exercises button.
     */
    private fun handleVideoFilesSuccess(
        video: VideoFiles?,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {
        holder.showFilesButton.visibility = View.GONE
        holder.hideFilesButton.visibility = View.VISIBLE
        if (video?.exercise.isNullOrEmpty()) {
            holder.exercisesButtom.visibility = View.GONE
        } else {
            holder.exercisesButtom.visibility = View.VISIBLE
        }
        if (video?.slide.isNullOrEmpty()) {
            holder.presentationButton.visibility = View.GONE
        } else {
            holder.presentationButton.visibility = View.VISIBLE
        }
        if (video?.theory.isNullOrEmpty()) {
            holder.documentsButtom.visibility = View.GONE
        } else {
            holder.documentsButtom.visibility = View.VISIBLE
        }
        holder.circularProgressBar.visibility = View.GONE

        // Wiring runs after every load, replacing earlier listeners on these views with ones bound
        // to the newest VideoFiles.
        initDialogClickListeners(video, holder)

    }


    private fun initDialogClickListeners(
        video: VideoFiles?,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {

        // Collapses the row back to how it looked before getVideoFiles ran, hiding all three
        // attachment buttons.
        holder.hideFilesButton.setOnClickListener {
            holder.showFilesButton.visibility = View.VISIBLE
            holder.hideFilesButton.visibility = View.GONE
            holder.documentsButtom.visibility = View.GONE
            holder.presentationButton.visibility = View.GONE
            holder.exercisesButtom.visibility = View.GONE

        }

        // Each button downloads its own link, and a tap does nothing when that link is null.
        holder.exercisesButtom.setOnClickListener {
            video?.exercise?.let { it1 -> decodeUrl(it1) }
        }

        holder.presentationButton.setOnClickListener {
            video?.slide?.let { it1 -> decodeUrl(it1) }
        }

        holder.documentsButtom.setOnClickListener {
            video?.theory?.let { it1 -> decodeUrl(it1) }
        }

        holder.audioButtom.setOnClickListener {
            // No action yet
        }

        holder.chatButtom.setOnClickListener {
            // No action yet
        }
    }


    /**
     * The controller receives the parsed models and originPage at construction, so getData must
     * run first; requestModelBuild then draws the first list.
     */
    private fun initEpoxy() {
        personalCoursesDetailsEpoxyController =
            PersonalCoursesDetailsEpoxyController(
                resourceUtil = resourceUtil,
                module = module,
                subject = subject,
                course = course,
                listener = this,
                context = this,
                projectDao = projectDao,
                courseMapper = courseMapper,
                originPage = originPage,
                teacherName = subject.teacherName
            )
        val recyclerView: EpoxyRecyclerView =
            findViewById(R.id.personalCoursesDetailsEpoxyRecyclerView)
        recyclerView.setController(personalCoursesDetailsEpoxyController)

        personalCoursesDetailsEpoxyController.requestModelBuild()
    }

    private fun initListeners() {
        var backButton = findViewById<ImageView>(R.id.backIcon)
        backButton.setOnClickListener {
            this.onBackPressed()
        }
    }

    private fun initViews() {
        // A missing or empty position labels the module "Consultoria". Otherwise the position must
        // be integer text: "3" becomes 3 through toInt and fills the module_number string.
        if (module.position.isNullOrEmpty()) {
            findViewById<TextView>(R.id.module_number).text =
                "Consultoria"
        } else {
            findViewById<TextView>(R.id.module_number).text =
                resources.getString(R.string.module_number, module.position?.toInt())
        }

        findViewById<TextView>(R.id.subject_title).text =
            module.name

        // Exactly one video selects the singular string, and zero or several select the plural;
        // videos must not be null.
        findViewById<TextView>(R.id.video_quantity).text = if (module.videos!!.size == 1) {
            resources.getString(R.string.count_video, module.videos!!.size)
        } else {
            resources.getString(R.string.count_videos, module.videos!!.size)
        }

        findViewById<TextView>(R.id.author_name).text =
            subject.teacherName

        val iconImageView = findViewById<ImageView>(R.id.course_image)
        val url = subject.imageUrl
        Glide.with(this).load(url).into(iconImageView)

        findViewById<TextView>(R.id.subject_name).text =
            course.name

        findViewById<TextView>(R.id.project_name).text =
            subject.name

        // Only the exact text "favorite" gives the favourites title. Null, which start() leaves
        // behind, gives the downloads title.
        findViewById<TextView>(R.id.fragment_title)
            .text =
            if (originPage == "favorite") {
                resources.getString(R.string.favorites_fragment_title)
            } else {
                resources.getString(R.string.downloads_fragment_title)
            }
    }

    /**
     * Picks a background from the last decimal digit of subject.id: id 23 gives 3 and the first
     * green image, and id 47 gives 7 and yellow. Remainders 2, 8 and 9, a negative id's negative
     * remainder and a null id all fall to the blue_3 branch.
     */
    private fun setRandomBackground() {
        val randomBackground = findViewById<ImageView>(R.id.course_image)
        val position: Int? = subject.id?.rem(10)

        when (position) {
            0 -> randomBackground.setBackgroundResource(R.drawable.img_background_blue_1)
            1 -> randomBackground.setBackgroundResource(R.drawable.img_background_blue_2)
            3 -> randomBackground.setBackgroundResource(R.drawable.img_background_green_1)
            4 -> randomBackground.setBackgroundResource(R.drawable.img_background_green_2)
            5 -> randomBackground.setBackgroundResource(R.drawable.img_background_pink_1)
            6 -> randomBackground.setBackgroundResource(R.drawable.img_background_purple_1)
            7 -> randomBackground.setBackgroundResource(R.drawable.img_background_yellow_1)
            else -> randomBackground.setBackgroundResource(R.drawable.img_background_blue_3)
        }
    }

    /**
     * Shows the spinner in place of the show button, then loads the file links on the main
     * dispatcher. handleVideoFIlesSuccess then replaces the spinner with the attachment buttons,
     * or with the show button again if the load did not succeed. sambaId must not be null.
     */
    fun getVideoFiles(
        video: Video,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {
        holder.circularProgressBar.visibility = View.VISIBLE
        holder.showFilesButton.visibility = View.GONE

        GlobalScope.launch(Dispatchers.Main) {
            val res = courseRepository.getVideoFiles(video.sambaId!!)
            handleVideoFIlesSuccess(res, holder)
        }
    }

    companion object {
        /** The screen reads the three models from these JSON extras, as the list fragments put them. */
        fun start(context: Context, module: Module, subject: Subject, course: PedagogicalProject) {
            // Only these three extras are written. The PedagogicalProject goes into the course
            // extra, which getData reads back as a Course, so Gson carries over only the JSON
            // fields whose names both types share.
            val gson = Gson()
            context.startActivity(Intent(context, PersonalCourseDetailsActivity::class.java)
                .putExtra("module_clicked", gson.toJson(module))
                .putExtra("subject_clicked", gson.toJson(subject))
                .putExtra("course_clicked", gson.toJson(course)))
        }
    }

    /**
     * Order matters here. The layout must exist before getData fills the header, the lateinit
     * models must be parsed before initEpoxy passes them to the controller, and
     * setRandomBackground reads subject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_course_details)
        getData()
        initEpoxy()
        initListeners()
        setRandomBackground()
    }

    override fun favoriteVideo(
        video: Video,
        module: Module,
        course: Course,
        subject: Subject
    ) {
        viewModel.saveFavorite(video, module, course, subject, 1)
    }

    override fun downloadVideo(
        video: Video,
        module: Module,
        subject: Subject,
        course: Course,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the save happens
        // off the main thread and is not bound to this activity's lifecycle.
        GlobalScope.launch {
            try {
                val project = PedagogicalProject().fromCourse(course)
                // If saving throws, the error is logged and no download starts, so a download
                // never begins without its stored record.
                courseRepository.saveProjectVideo(project, subject, module, video)
            } catch (t: Throwable) {
                Logger.error(t)
                return@launch
            }

            try {
                // A failure to start the download is only logged and leaves the saved record in
                // place; the prepare-failure callback is what deletes the record.
                downloadVideoFile(video, course, holder, subject, module)
            } catch (t: Throwable) {
                Logger.error(t)
            }
        }
    }

    override fun checkIfIsDownloaded(
        video: Video
    ): Boolean {
        // Answers straight from the Samba manager by sambaId, which must not be null.
        return SambaDownloadManager.getInstance().isDownloaded(video.sambaId!!)
    }

    override fun clickVideoFiles(
        video: Video,
        module: Module,
        course: Course,
        subject: Subject,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {
        // Only the video and holder are used; the module, course and subject arguments are
        // ignored.
        getVideoFiles(video, holder)
    }

    override fun deleteVideo(
        video: Video,
        module: Module,
        subject: Subject,
        course: Course,
        holder: PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder
    ) {
        // Removes the offline copy first and the stored record second. If either step throws, the
        // error is logged and the row keeps its current icon.
        GlobalScope.launch {
            try {
                deleteDownloadFile(video)
                val project = PedagogicalProject().fromCourse(course)
                courseRepository.deleteVideo(project, subject, module, video)
            } catch (t: Throwable) {
                Logger.error(t)
                return@launch
            }

            try {
                // The coroutine runs off the main thread, so the icon change and the toast switch
                // to Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    holder.downloadButton.setImageDrawable(
                        resourceUtil.getDrawable(R.drawable.ic_download_off)
                    )
                    Toast.makeText(
                        this@PersonalCourseDetailsActivity,
                        "Video deletado",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (t: Throwable) {
                Logger.error(t)
            }
        }
    }

    override fun unfavoriteVideo(
        video: Video,
        module: Module,
        course: Course,
        subject: Subject
    ) {
        // The controller rebuilds immediately after the removal call, so the list shows whatever
        // the controller reads at that moment.
        viewModel.removeFavorite(video, module, course, subject)
        personalCoursesDetailsEpoxyController.requestModelBuild()
    }

    override fun unfavoriteConsultingVideo(sambaId: String, pedagogicalProjectId: Int?) {
        // The consulting cache is cleared before the view model removes the favourite.
        courseCacheManager.clearConsulting()
        viewModel.removeConsultingFavorite(sambaId, pedagogicalProjectId)
        personalCoursesDetailsEpoxyController.requestModelBuild()
    }

    fun downloadFile(file: String) {
        // The title is the last path segment without its final extension:
        // ".../docs/aula1.final.pdf" gives "aula1.final", and a name with no dot is used whole.
        val filename = file.substringAfterLast("/").substringBeforeLast(".")

        val request = DownloadManager.Request(Uri.parse(file))
            .setDescription("Fazendo download do arquivo")
            .setTitle(filename)
            .setVisibleInDownloadsUi(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()

        // The system DownloadManager performs the download and posts the completion notification;
        // the id returned by enqueue is not kept.
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

}
