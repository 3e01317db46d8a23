/*
 * Shows one subject of a course with a video player and lets the user play, download, delete,
 * favorite and open the files of its videos. onCreate reads the launch extras in getExtras and
 * calls atualizarDadosDoProjetoPedagogico, which loads the course on an IO coroutine. A Success
 * result passed to handleCoursesResult then picks the first subject and its current module and
 * video, builds the views and the video list, selects the module and plays the first video. The
 * fields course, subject, moduleIndex and currentVideo are shared by the playback, autoplay,
 * watched-time and chat paths. The class also serves as the video-list listener, so the list calls
 * back here for downloads, files and favorites.
 */
package br.com.priletor.app.course

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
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
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.chat.chatmessages.ChatActivity
import br.com.priletor.app.evaluation.EvaluateActivity
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.PersonalCoursesViewModel
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager
import br.com.priletor.util.Logger
import com.google.gson.Gson
import com.sambatech.player.SambaApi
import com.sambatech.player.cast.SambaCast
import com.sambatech.player.event.SambaApiCallback
import com.sambatech.player.event.SambaEvent
import com.sambatech.player.event.SambaEventBus
import com.sambatech.player.event.SambaPlayerListener
import com.sambatech.player.model.SambaMedia
import com.sambatech.player.model.SambaMediaRequest
import com.sambatech.player.offline.SambaDownloadManager
import com.sambatech.player.offline.listeners.SambaDownloadRequestListener
import com.sambatech.player.offline.model.SambaDownloadRequest
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_subject_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Implements both video-list listener interfaces, so the list rows call this activity for
 * playback, download, delete, files and favorites.
 */
class SubjectDetailActivity : ImpBaseActivity(),
    CourseDetailsVideosEpoxyModel.Listener,
    CourseDetailsArchivesEpoxyModel.Listener {

    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    @Inject
    lateinit var courseRepository: CourseRepository

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var courseCacheManager: CourseCacheManager

    @Inject
    lateinit var projectDao: PedagogicalProjectDao

    /**
     * Set only in handleCoursesDetailsSuccess, so it stays null until a Success result arrives;
     * most readers reach it through safe calls.
     */
    private var course: Course? = null
    /**
     * The first subject of the loaded course; its currentModule and currentVideo are chosen from
     * moduleId and videoId.
     */
    private var subject: Subject? = null
    private var courseId: Int? = null
    private var subjectId: Int? = null
    private var idMatricula: Int? = null
    /**
     * start never puts this extra. It is only non-null when the Intent carries it some other way,
     * and it decides which video loadFirstVideo plays and whether classNumber is recomputed.
     */
    private var originPage: String? = null

    /**
     * Shown in the class tag; a null or empty value shows "Aula 1".
     */
    private var classNumber: String? = null
    /**
     * Null when the extra held the -1 sentinel that start writes for a missing module.
     */
    private var moduleId: Int? = null
    /**
     * Zero-based index into subject.modules of the shown module. Labels display it plus one;
     * loadNextVideo, saveWatchedTime and onQuestionsLinkClicked read it.
     */
    private var moduleIndex = 0
    /**
     * The sambaId of the video to preselect, matched only inside the current module.
     */
    private var videoId: String? = null
    /**
     * The last video handed to loadVideo. It is used to find the next video, to check download
     * state while playing and to save watched time.
     */
    private var currentVideo: Video? = null

    /**
     * Created in initSambaApiAndSambaCast with the course's access token, so online requests work
     * only after the course has loaded.
     */
    private lateinit var sambaApi: SambaApi
    /**
     * Created in onCreate and handed to the player before anything plays; onPause and onResume
     * forward lifecycle changes to it.
     */
    private lateinit var sambaCast: SambaCast
    /**
     * Kept so that the previous listener can be unsubscribed before a new one subscribes and again
     * in onDestroy.
     */
    private var sambaPlayerListener: SambaPlayerListener? = null

    companion object {
        const val COURSE_ID_PARAM = "course_id_param"
        const val SUBJECT_ID_PARAM = "subject_id_param"
        const val MATRICULA_ID_PARAM = "matricula_id_param"
        const val VIDEO_PARAM = "video_param"
        const val ORIGIN_PAGE_PARAM = "origin_page_param"
        const val CLASS_NUMBER_PARAM = "class_number_param"
        const val MODULE_ID_PARAM = "module_id_param"
        const val MODULE_NUMBER_PARAM = "module_number_param"
        const val VIDEO_ID_PARAM = "video_id_param"

        /**
         * A Bundle cannot hold a null Int, so a missing moduleId is stored as -1 and getExtras
         * maps it back to null. moduleNumber is only put when given; otherwise getInt later reads
         * 0.
         */
        fun start(
            context: Context,
            courseId: Int,
            subjectId: Int,
            idMatricula: Int,
            moduleId: Int? = null,
            videoId: String? = null,
            classNumber: String? = null,
            moduleNumber: Int? = null
        ) {

            val intent = Intent(context, SubjectDetailActivity::class.java).apply {
                // If an instance of this activity is already in the task, the activities above it
                // are cleared instead of another copy being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            val bundle = Bundle().apply {
                putInt(COURSE_ID_PARAM, courseId)
                putInt(SUBJECT_ID_PARAM, subjectId)
                putInt(MATRICULA_ID_PARAM, idMatricula)
                putInt(MODULE_ID_PARAM, moduleId ?: -1)
                putString(VIDEO_ID_PARAM, videoId)
                putString(CLASS_NUMBER_PARAM, classNumber)

                moduleNumber?.let { it ->
                    putInt(MODULE_NUMBER_PARAM, it)
                }
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    internal lateinit var coursesDetailsVideosEpoxyController: CoursesDetailsVideosEpoxyController

    @Inject
    lateinit var factory: PersonalCoursesViewModelFactory

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(PersonalCoursesViewModel::class.java)
    }

    /**
     * The layout must be set before the synthetic player view is touched, and the cast object must
     * be handed to the player before any media is set. getExtras comes last because it starts the
     * load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_subject_detail)
        sambaCast = SambaCast(this)
        courseDetailsSambaPlayer.setSambaCast(sambaCast)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        getExtras()
    }

    /**
     * The cast is notified first; pauseVideo then leaves playback running while casting.
     */
    override fun onPause() {
        super.onPause()
        sambaCast.notifyActivityPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        sambaCast.notifyActivityResume()
    }

    /**
     * Used when neither the Wi-Fi preference nor a Wi-Fi connection allows streaming, so only an
     * already downloaded copy can play; otherwise a warning is shown.
     */
    private fun requestDownloadMedia(video: Video) {
        if (SambaDownloadManager.getInstance().isDownloaded(video.sambaId)) {
            val media = SambaDownloadManager.getInstance().getDownloadedMedia(video.sambaId)
            // A separate SambaApi instance prepares the downloaded media, so this path does not
            // depend on the course-level sambaApi.
            val offlineApi = SambaApi(this, "")
            offlineApi.prepareOfflineMedia(
                media
                , object : SambaApiCallback {
                    override fun onMediaResponse(media: SambaMedia) {
                        // Playback resumes from the stored watchedTime when there is one, or else
                        // starts from the player's default.
                        video.watchedTime?.let { duration ->
                            media.initialTime = duration
                        }

                        courseDetailsSambaPlayer.setMedia(media)

                        courseDetailsSambaPlayer.play()
                        hideLoading()
                    }
                })
        } else {
            showTopSnackbarWithOneMessage(subjectdetail, resourceUtil.getString(R.string.warn_notdownloaded))
        }
    }

    /**
     * A downloaded copy is preferred even when streaming is allowed; only otherwise is the media
     * requested online by the course's project hash and the video's sambaId.
     */
    private fun requestMedia(video: Video) {
        if (SambaDownloadManager.getInstance().isDownloaded(video.sambaId)) {
            val media = SambaDownloadManager.getInstance().getDownloadedMedia(video.sambaId)
            val offlineApi = SambaApi(this, "")
            offlineApi.prepareOfflineMedia(
                media
                , object : SambaApiCallback {
                    override fun onMediaResponse(media: SambaMedia) {
                        video.watchedTime?.let { duration ->
                            media.initialTime = duration
                        }
                        courseDetailsSambaPlayer.setMedia(media)

                        courseDetailsSambaPlayer.play()
                        hideLoading()
                    }
                })
        } else {
            // This needs sambaApi, which initViews creates before loadFirstVideo calls this path.
            sambaApi.requestMedia(
                SambaMediaRequest(course?.sambaProjectHash, video.sambaId),
                object : SambaApiCallback {
                    override fun onMediaResponse(media: SambaMedia) {
                        video.watchedTime?.let { duration ->
                            media.initialTime = duration
                        }
                        courseDetailsSambaPlayer.setMedia(media)

                        courseDetailsSambaPlayer.play()
                        hideLoading()
                    }
                }
            )
        }
    }

    /**
     * Removes only the player-side downloaded media for this sambaId; the repository record is not
     * touched here.
     */
    internal fun deleteDownloadFile(video: Video) {
        SambaDownloadManager.getInstance().deleteDownload(video.sambaId)
    }

    /**
     * Works in two asynchronous steps: prepareDownload resolves the available tracks, and the
     * callback then starts performDownload with only the first listed track.
     */
    private fun downloadVideoFile(video: Video, course: Course, subject: Subject, module: Module) {
        val token = video.sambaId

        val request = SambaDownloadRequest(course.sambaProjectHash.toString(), token)
        SambaDownloadManager.getInstance()
            .prepareDownload(request, object : SambaDownloadRequestListener {
                override fun onDownloadRequestPrepared(sambaDownloadRequest: SambaDownloadRequest) {
                    val sambaTrack = sambaDownloadRequest.sambaVideoTracks.first()

                    sambaDownloadRequest.setSambaTracksForDownload(arrayListOf(sambaTrack))

                    SambaDownloadManager.getInstance().performDownload(sambaDownloadRequest)
                }

                // The failure message from the download manager is shown unchanged, and the
                // repository delete runs in a coroutine so it can call the repository.
                override fun onDownloadRequestFailed(error: Error, msg: String) {
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                    // Nothing downloads, so the record that downloadVideo saved goes again.
                    GlobalScope.launch { courseRepository.deleteVideo(PedagogicalProject().fromCourse(course), subject, module, video) }
                }
            })
    }

    /**
     * Entry point for loading and reloading, called from getExtras and after each favorite change.
     * The ids are null only when the Intent had no extras at all, since getInt returns 0 for a
     * missing key; in that case the activity finishes.
     */
    private fun atualizarDadosDoProjetoPedagogico() {
        showLoading()
        val courseValue = courseId
        val subjectValue = subjectId
        val idMatriculaValue = idMatricula

        if (courseValue != null && subjectValue != null && idMatriculaValue != null) {
            getSubjectAndHandleError(
                courseValue,
                subjectValue,
                idMatriculaValue
            )
        } else {
            handleUnexpectedError()
        }
    }

    /**
     * Looks up the current user data and returns the enrollmentId of the first enrolled course
     * whose pedagogicalProjectId equals the loaded course id. It returns null when there is no
     * user data, no match, or no course loaded yet.
     */
    private fun getEnrollmentId(): Int? {
        val userData = userSession.userData.value

        return userData?.enrolledCourses?.filter {
            course?.id == it.pedagogicalProjectId
        }?.firstOrNull()?.enrollmentId
    }

    /**
     * Every field is set before the load starts, because handleCoursesDetailsSuccess reads
     * moduleId, videoId, originPage and classNumber.
     */
    private fun getExtras() {
        courseId = intent?.extras?.getInt(COURSE_ID_PARAM)
        subjectId = intent?.extras?.getInt(SUBJECT_ID_PARAM)
        idMatricula = intent?.extras?.getInt(MATRICULA_ID_PARAM)
        originPage = intent.getStringExtra(ORIGIN_PAGE_PARAM)
        classNumber = intent?.extras?.getString(CLASS_NUMBER_PARAM)
        moduleId = intent?.extras?.getInt(MODULE_ID_PARAM)?.takeIf {
            it != -1
        }
        // getInt gives 0 when start was called without moduleNumber, so the first module is
        // assumed until the current module is found.
        moduleIndex = intent?.extras?.getInt(MODULE_NUMBER_PARAM)!!
        videoId = intent?.extras?.getString(VIDEO_ID_PARAM)

        atualizarDadosDoProjetoPedagogico()
    }

    /**
     * The load runs on the IO dispatcher, and loadSubjectAndHandleError receives the ids that have
     * already been null-checked.
     */
    private fun getSubjectAndHandleError(
        courseValue: Int, subjectValue: Int, idMatriculaValue: Int
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            this@SubjectDetailActivity.loadSubjectAndHandleError(
                courseValue,
                subjectValue,
                idMatriculaValue
            )
        }
    }

    /**
     * Example: with moduleId 12 and module ids [10, 12, 15], currentModule becomes the module at
     * index 1 and updateModule(1) runs later. If moduleId is null, no module matches, currentVideo
     * stays null too, and moduleIndex keeps its value from the extras.
     */
    private fun handleCoursesDetailsSuccess(courseDetails: Course?) {
        course = courseDetails
        subject = courseDetails?.subjects?.firstOrNull()

        subject?.let { subjectValue ->
            subjectValue.currentModule =
                subjectValue.modules?.find {
                    it.id == moduleId
                }
        }

        subject?.let { subjectValue ->
            subjectValue.currentVideo =
                subjectValue.currentModule?.videos?.find {
                    it.sambaId == videoId
                }
        }

        // For LAST_VIDEOS, the class number is recomputed as the video's one-based position in its
        // module; for example, the third video gives "3".
        if (originPage == "LAST_VIDEOS") {
            classNumber = (subject?.currentModule?.videos?.indexOf(
                subject?.currentVideo
            )?.plus(1)).toString()
        }

        // The views and sambaApi must exist before initEpoxy, before updateModule, which uses the
        // list controller, and before loadFirstVideo, which requests media.
        initViews()
        initEpoxy()

        // This local moduleIndex shadows the field; updateModule writes the field only when the
        // module id is found in the list.
        subject?.currentModule?.id?.let {
            subject?.modules?.let { modules ->
                val moduleIndex = modules.indexOfFirst { module ->
                    module.id == it
                }.takeIf { it >= 0 }

                moduleIndex?.let { index ->
                    updateModule(index)
                }
            }
        }

        loadFirstVideo()
        hideLoading()
        // On each reload triggered by a favorite change this runs again; the click and checked
        // listeners are replaced, and another download-state check is launched.
        initListeners()
    }

    /**
     * Results other than Success are ignored here, so this method does not hide the loading
     * indicator for them.
     */
    internal fun handleCoursesResult(resource: Resource<Course>) {
        if (resource is Resource.Success) {
            handleCoursesDetailsSuccess(resource.dataIfSuccess)
        }
    }

    /**
     * Reached only when an id is missing, and it closes the screen.
     */
    private fun handleUnexpectedError() {
        finish()
    }

    /**
     * A separate method from handleVideoFilesSuccess below, which receives the unwrapped
     * VideoFiles.
     */
    private fun handleVideoFIlesSuccess(
        resource: Resource<VideoFiles>,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        // On any result other than Success the progress bar is hidden and the show button is
        // shown again.
        if (resource is Resource.Success) {
            handleVideoFilesSuccess(resource.dataIfSuccess, holder)
        } else {
            holder.circularProgressBar.visibility = GONE
            holder.showFilesButton.visibility = VISIBLE
        }
    }

    /**
     * Opens the chat only when the course, subject, enrollment and matrix ids are all present;
     * otherwise nothing happens.
     */
    private fun initChatActivity(enrollmentId: Int?, matrixId: Int?) {
        course?.id?.let { courseId ->
            subject?.id?.let { subjectId ->
                if (enrollmentId != null && matrixId != null) {
                    ChatActivity.start(
                        this,
                        enrollmentId,
                        courseId,
                        subjectId,
                        enrollmentId,
                        matrixId = matrixId
                    )
                }
            }
        }
    }

    /**
     * The module labels use moduleIndex + 1, so index 0 shows "Módulo 1". The name and video count
     * come from the first module here, and updateModule replaces them once the current module is
     * found.
     */
    private fun initDetailsInfo() {
        moduleNumberSelector.text = "Módulo ${(moduleIndex + 1)}"
        moduleNumberCourseDetailsTag.text = "Módulo ${(moduleIndex + 1)}"
        author_name.text = subject?.modules?.firstOrNull()?.name

        val subjectModules = subject?.modules

        // Exactly one video uses the singular string; four videos give video_quantity with 4; null
        // modules give video_quantity_null.
        video_quantity.text = if (subjectModules != null) {
            if (subjectModules.firstOrNull()?.videos?.size == 1) {
                getString(R.string.video_quantity_singular, 1)
            } else {
                getString(R.string.video_quantity, subject?.modules?.get(0)?.videos?.size ?: 0)
            }
        } else {
            getString(R.string.video_quantity_null)
        }

        classNumberCourseDetailsTag.text =
            if (classNumber.isNullOrEmpty()) "Aula 1" else "Aula $classNumber"
    }

    /**
     * The three file buttons are only visible when handleVideoFilesSuccess saw a non-empty value,
     * and the non-null assertions rely on that.
     */
    private fun initDialogClickListeners(
        video: VideoFiles?,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        holder.hideFilesButton.setOnClickListener(SubjectDetailHideFilesClickListener(holder))
        holder.exercisesButton.setOnClickListener { decodeUrl(video?.exercise!!) }
        holder.presentationButton.setOnClickListener { decodeUrl(video?.slide!!) }
        holder.documentsButton.setOnClickListener { decodeUrl(video?.theory!!) }

        holder.audioButtom.setOnClickListener(SubjectDetailAudioClickListener())

        holder.chatButtom.setOnClickListener(SubjectDetailChatClickListener())
    }

    /**
     * The fields are copied to locals so they can be smart-cast, since they are mutable. With
     * either of them null, the controller stays unassigned and the list is not set up.
     */
    private fun initEpoxy() {
        val subjectCopy = subject
        val coursesCopy = course

        if (subjectCopy != null && coursesCopy != null) {
            coursesDetailsVideosEpoxyController =
                CoursesDetailsVideosEpoxyController(
                    subjectCopy,
                    this,
                    this,
                    resourceUtil,
                    connectionUtil,
                    coursesCopy
                )
        } else {
            return
        }

        coursesDetailsVideosEpoxyRecyclerView.setController(
            coursesDetailsVideosEpoxyController
        )

        // Tells the RecyclerView that its size may change as the list content changes.
        coursesDetailsVideosEpoxyRecyclerView.setHasFixedSize(false)

        coursesDetailsVideosEpoxyController.requestModelBuild()
    }

    /**
     * Starts the evaluation only when all three ids are known.
     */
    private fun initEvaluateActivity(courseId: Int?, subjectId: Int?, enrollId: Int?) {
        if (courseId != null && subjectId != null && enrollId != null) {
            EvaluateActivity.start(this, courseId, subjectId, enrollId)
        }
    }

    /**
     * Call this after initEpoxy and after the course has loaded, since the module picker opens a
     * dialog built from subject.modules.
     */
    private fun initListeners() {
        courseDetailsModulePicker.setOnClickListener { openSelectModule() }

        GlobalScope.launch { DownloadStateCheck(this@SubjectDetailActivity)() }

        downloadSwitch.setOnCheckedChangeListener(CheckedChangeListener(this))
    }

    /**
     * Only sambaApi is created here; sambaCast already comes from onCreate. The course must be
     * loaded so its access token is available.
     */
    private fun initSambaApiAndSambaCast() {
        sambaApi = SambaApi(this, course?.sambaAccessToken)
    }

    /**
     * Playback events drive the screen: a finished video autoplays the next one when the autoplay
     * preference is on, play and progress events recheck the streaming rule, and fullscreen hides
     * or shows the toolbar.
     */
    private fun initSambaPlayerListener() {
        val sambaEvent = object : SambaPlayerListener {

            override fun onFinish(event: SambaEvent?) {
                if (connectionUtil.autoplayPref) {
                    loadNextVideo()
                }
            }

            override fun onFullscreen(event: SambaEvent?) {
                courseDetailsToolbar.isVisible(false, true)
            }

            override fun onFullscreenExit(event: SambaEvent?) {
                courseDetailsToolbar.isVisible(true)
            }

            override fun onLoad(event: SambaEvent?) {

            }

            override fun onProgress(event: SambaEvent?) {
                pausaVideoSemWifi()
            }

            override fun onStart(event: SambaEvent?) {
                hideLoading()
            }

            override fun onPlay(event: SambaEvent?) {
                pausaVideoSemWifi()
            }
        }

        // Unsubscribing the previous listener keeps reloads from stacking several listeners on the
        // event bus.
        sambaPlayerListener?.let { SambaEventBus.unsubscribe(it) }
        sambaPlayerListener = sambaEvent
        SambaEventBus.subscribe(sambaEvent)
    }

    private fun initSubjectDescriptionClickListeners() {
        courseDetailsLinkQuestions.setOnClickListener { onQuestionsLinkClicked() }

        courseDetailsLinkEvaluateCourse.setOnClickListener { onEvaluateCourseLinkClicked() }
    }

    private fun initSubjectDescriptionInfo() {
        courseDetailsTextProjectName.text = course?.name
        courseDetailsTextSubjectName.text = subject?.name
        courseDetailsTextTeacherName.text = subject?.teacherName
        courseDetailsTextNumVideos.text =
            getString(R.string.course_details_videos_count, subject?.getNumVideos())
    }

    /**
     * Fills the image, texts, labels and click handlers, and sets the background, from the current
     * course and subject.
     */
    private fun initSubjectDescriptionViews() {
        loadSubjectDescriptionImage()
        initSubjectDescriptionInfo()
        initDetailsInfo()
        initSubjectDescriptionClickListeners()
        setRandomBackground()
    }

    private fun initToolbar() {
        ToolbarManager(
            courseDetailsToolbar,
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = "Meus Cursos"
        )
    }

    /**
     * sambaApi is created before the player listener subscribes, and both are created before any
     * video is requested.
     */
    private fun initViews() {
        initToolbar()
        initSambaApiAndSambaCast()
        initSambaPlayerListener()
        initSubjectDescriptionViews()
    }

    /**
     * VIDEO_PARAM holds a Video as JSON, and Gson returns null when the extra is absent.
     * LAST_VIDEOS and PERSONAL_COURSES play that video; every other origin plays the preselected
     * video or else the subject's first video.
     */
    private fun loadFirstVideo() {
        val video =
            Gson().fromJson(intent.getStringExtra(VIDEO_PARAM), Video::class.java)

        val specificProject = when (originPage) {
            "LAST_VIDEOS", "PERSONAL_COURSES" -> video
            else -> subject?.currentVideo ?: subject?.getFirstVideo()
        }

        specificProject?.run {
            loadVideo(this)
        }
    }

    /**
     * Example: module 0 has 3 videos and the current one is at index 2. getOrNull(3) is null,
     * indexVideo + 1 equals the size of 3, and with 2 modules moduleIndex becomes 1 and that
     * module's first video plays. If the current video is not in the module, indexOf gives -1 and
     * the module's first video plays.
     */
    private fun loadNextVideo() {
        var nextVideo: Video? = null

        val modules = subject?.modules

        val videos =
            modules?.get(moduleIndex)?.videos

        val currentVideoSambaId = videos?.find {
            it.sambaId == currentVideo?.sambaId.toString()
        }

        val indexVideo = videos?.indexOf(currentVideoSambaId)
        nextVideo = indexVideo?.let { videos?.getOrNull(it + 1) }

        // after the last video of a module, continue with the next module if there is one
        if (indexVideo?.plus(1) == videos?.size && moduleIndex + 1 < (modules?.size ?: 0)) {
            moduleIndex += 1
            nextVideo = modules?.get(moduleIndex)?.videos?.first()
        }

        nextVideo?.run {
            loadVideo(this)
        }
    }

    /**
     * Does nothing when the subject has no image URL; the background is still set by
     * setRandomBackground.
     */
    private fun loadSubjectDescriptionImage() {
        subject?.imageUrl?.let {
            glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
                it,
                courseDetailsImgSubject
            )
        }
    }

    /**
     * Streams when the Wi-Fi player preference is on or the device is on Wi-Fi; otherwise it only
     * plays a downloaded copy. currentVideo is set before the asynchronous request, so player
     * events can already read it.
     */
    private fun loadVideo(video: Video) {
        updateClassName(video)
        currentVideo = video

        if (connectionUtil.wifiPlayerPref || connectionUtil.wifiConnection) {
            requestMedia(video)
        } else {
            requestDownloadMedia(video)
        }

        hideLoading()
    }

    private fun onEvaluateCourseLinkClicked() {
        val enrollId =
            getEnrollmentId()

        initEvaluateActivity(course?.id, subject?.id, enrollId)
    }

    /**
     * The chat opens for the matrixId of the module at moduleIndex.
     */
    private fun onQuestionsLinkClicked() {
        val enrollmentId = getEnrollmentId()

        initChatActivity(enrollmentId, subject?.modules?.get(moduleIndex)?.matrixId)
    }

    /**
     * Items read "Módulo n" followed by the module name. A choice passes its zero-based position
     * to updateModule, which changes the labels and the list but starts no video.
     */
    private fun openSelectModule() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.select_module_dialog))

        val moduleTitleArrayValues = Array(subject?.modules?.size ?: 0) {
            val moduleName = subject?.modules?.getOrNull(it)?.name ?: ""
            val moduleNumber = it + 1
            "Módulo $moduleNumber \n$moduleName\n"
        }

        alertDialog.setItems(moduleTitleArrayValues) { dialog, i ->
            updateModule(i)
        }

        alertDialog.show()
    }

    /**
     * The same condition as the offline branch of loadVideo; it runs on every play and progress
     * event, so a stream that is not downloaded is paused with a warning.
     */
    private fun pausaVideoSemWifi() {
        if (!connectionUtil.wifiPlayerPref && !connectionUtil.wifiConnection) {
            if (!SambaDownloadManager.getInstance().isDownloaded(currentVideo?.sambaId!!)) {
                pauseVideo()

                showTopSnackbarWithOneMessage(
                    subjectdetail,
                    resourceUtil.getString(R.string.warn_pauseloading)
                )
            }
        }
    }

    /**
     * Pauses only a player that has started, and never while casting, so casting continues when
     * the activity pauses.
     */
    private fun pauseVideo() {
        courseDetailsSambaPlayer?.takeIf {
            it.hasStarted() == true
        }?.run {
            if (!sambaCast.isCasting) {
                pause()
            }
        }
    }

    /**
     * Integer percent: 540 of 600 seconds gives 90 and marks the video complete, while 539 gives
     * 89 and does not. A null or zero duration counts as 0 percent. Nothing is saved without the
     * enrolled course id, the time, the video id and a module id, which needs moduleIndex to be
     * within range.
     */
    private fun saveWatchedTime(timeWatched: Int?, durationTime: Int?) {
        val qtyModules = subject?.modules?.size ?: 0
        var moduleId: Int? = null
        val enrolledCourseID = course?.id?.let { courseCacheManager.getEnrolledCourseId(it) }

        if (moduleIndex < qtyModules) {
            moduleId = subject?.modules?.get(moduleIndex)?.id
        }
        val videoId = currentVideo?.sambaId

        val percentage = if (
            durationTime != null
            && durationTime > 0
            && timeWatched != null
        )
            (timeWatched * 100 / durationTime) else null

        var watchComplete = 0
        if ((percentage ?: 0) >= 90) {
            watchComplete = 1
        }

        if (
            enrolledCourseID != null
            && timeWatched != null
            && videoId != null
        ) {
            moduleId?.let { mId ->
                GlobalScope.launch(Dispatchers.Main) {
                    WatchedTimeSaver(
                        mId, videoId,
                        timeWatched, enrolledCourseID,
                        this@SubjectDetailActivity, timeWatched, videoId,
                        Ref.ObjectRef<Int>().apply { element = mId }, Ref.IntRef().apply { element = watchComplete }
                    )()
                }
            }
        }
    }

    /**
     * The background follows the subject id modulo 10, so the same subject always gets the same
     * image; for example, id 23 gives 3, which is green_1. A null subject or a negative remainder
     * falls to else.
     */
    private fun setRandomBackground() {
        val backgroundImageId: Int =
            when (subject?.id?.rem(10)) {
                0 -> R.drawable.img_background_blue_1
                1 -> R.drawable.img_background_blue_2
                2 -> R.drawable.img_background_blue_3
                3 -> R.drawable.img_background_green_1
                4 -> R.drawable.img_background_green_2
                5 -> R.drawable.img_background_pink_1
                6 -> R.drawable.img_background_purple_1
                7 -> R.drawable.img_background_yellow_1
                8 -> R.drawable.img_background_blue_3
                9 -> R.drawable.img_background_blue_3
                else -> R.drawable.img_background_blue_3
            }
        courseDetailsImgSubject.setBackgroundResource(backgroundImageId)
    }

    private fun updateClassName(video: Video) {
        courseDetailsTextClassName.text = video.sambaTitle
    }

    /**
     * module must be a valid index into subject.modules, and coursesDetailsVideosEpoxyController
     * must already be assigned by initEpoxy.
     */
    private fun updateModule(module: Int) {

        moduleIndex = module
        moduleNumberSelector.text = getString(R.string.module_number, (module + 1))
        author_name.text = subject?.modules?.get(module)?.name

        moduleNumberCourseDetailsTag.text = "Módulo ${(moduleIndex + 1)}"

        val videosModule =
            subject?.modules?.get(module)?.videos

        video_quantity.text =
            if (videosModule != null) {

                if (videosModule.size == 1) {
                    getString(R.string.video_quantity_singular, 1)
                } else {
                    getString(R.string.video_quantity, videosModule.size)
                }
            } else {
                getString(R.string.video_quantity_null)
            }

        coursesDetailsVideosEpoxyController.updateModules(moduleIndex)
    }

    /**
     * moduleNumber is shown as given, with no plus one, unlike the index-based labels.
     */
    private fun updateVideoTags(classNumber: Int, moduleNumber: Int) {
        classNumberCourseDetailsTag.text = "Aula $classNumber"
        moduleNumberCourseDetailsTag.text = getString(R.string.module_number, moduleNumber)
    }

    /**
     * Answers from the repository record and not from the player's download manager. Because
     * downloadVideo saves the record before the file starts downloading, this can be true while
     * the file is still in progress.
     */
    override suspend fun checkIfIsDownloaded(video: Video): Boolean {
        return courseRepository.videoExists(video)
    }

    /**
     * Only the video and holder are used; the files are fetched and shown in that row.
     */
    override
    fun clickVideoFiles(
        video: Video,
        module: Module,
        course: Course,
        subject: Subject,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        getVideoFiles(video, holder)
    }

    /**
     * The delete work runs in deleteVideoCoroutine on a background coroutine.
     */
    override fun deleteVideo(
        video: Video,
        module: Module,
        subject: Subject,
        course: Course,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        GlobalScope.launch {
            this@SubjectDetailActivity.deleteVideoCoroutine(course, subject, module, video, holder)
        }
    }

    override suspend fun downloadVideo(
        video: Video,
        module: Module,
        subject: Subject,
        course: Course,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        // This is a suspend function, so the warning switches to the main dispatcher to touch
        // views.
        if (connectionUtil.wifiDownloadPref && !connectionUtil.wifiConnection) {
            withContext(Dispatchers.Main) {
                showTopSnackbarWithOneMessage(
                    subjectdetail,
                    resourceUtil.getString(R.string.warn_pausedownload)
                )
            }
            return
        }

        try {
            // The project and video record is saved before the file download starts. If starting
            // the download throws, the error is only logged and the saved record remains; a failed
            // preparation removes it.
            val project = PedagogicalProject().fromCourse(course)
            courseRepository.saveProjectVideo(project, subject, module, video)

            try {
                downloadVideoFile(video, course, subject, module)
            } catch (e: Throwable) {
                Logger.log(e)
            }

        } catch (e: Throwable) {
            Logger.log(e)
        }
    }

    /**
     * Follows the same Wi-Fi download rule as videos. The title is the last path segment without
     * its extension: ".../files/aula-3.pdf" gives "aula-3". A notification stays visible after
     * completion.
     */
    override fun downloadFile(file: String) {
        if (connectionUtil.wifiDownloadPref && !connectionUtil.wifiConnection) {
            showTopSnackbarWithOneMessage(
                subjectdetail,
                resourceUtil.getString(R.string.warn_pausedownload)
            )
        } else {
            val request = DownloadManager.Request(Uri.parse(file))
            request.apply {
                setDescription("Fazendo download do arquivo")
                setTitle(file.substringAfterLast("/").substringBeforeLast("."))
                setVisibleInDownloadsUi(true)
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }

            //Prepar Download
            val downloadManager: DownloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            //Start Downloading
            downloadManager.enqueue(request)
        }
    }

    /**
     * invokeOnCompletion runs whether the save succeeded, failed or was cancelled, so the reload
     * always follows.
     */
    override fun favoriteVideo(
        video: Video,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder,
        module: Module,
        course: Course,
        subject: Subject,
        position: Int
    ) {
        holder.favoriteButton.setImageDrawable(
            resourceUtil.getDrawable(R.drawable.ic_fav_on)
        )
        // The icon changes at once, then, once the favorite is stored, the whole project is
        // reloaded to reflect it.
        viewModel.saveFavorite(video, module, course, subject, position)
            .invokeOnCompletion { atualizarDadosDoProjetoPedagogico() }
    }

    /**
     * Swaps the show button for a progress bar, then fetches the files on the main dispatcher; the
     * video must have a sambaId.
     */
    fun getVideoFiles(
        video: Video,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        //show progress bar
        holder.circularProgressBar.visibility = VISIBLE
        holder.showFilesButton.visibility = GONE
        GlobalScope.launch(Dispatchers.Main) {
            val response = courseRepository.getVideoFiles(video.sambaId!!)
            handleVideoFIlesSuccess(response, holder)
        }
    }

    /**
     * Each file button is shown only when its value is non-empty; a null result hides all three
     * but still shows the hide button.
     */
    private fun handleVideoFilesSuccess(
        video: VideoFiles?,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder
    ) {
        holder.showFilesButton.visibility = GONE
        holder.hideFilesButton.visibility = VISIBLE
        //show buttons
        if (video?.exercise == null || video.exercise.isEmpty()) {
            holder.exercisesButton.visibility = GONE
        } else {
            holder.exercisesButton.visibility = VISIBLE
        }

        if (video?.slide == null || video.slide.isEmpty()) {
            holder.presentationButton.visibility = GONE
        } else {
            holder.presentationButton.visibility = VISIBLE
        }


        if (video?.theory == null || video.theory.isEmpty()) {
            holder.documentsButton.visibility = GONE
        } else {
            holder.documentsButton.visibility = VISIBLE
        }

        //hide progress bar
        holder.circularProgressBar.visibility = GONE

        initDialogClickListeners(video, holder)
    }

    /**
     * A zero duration means nothing was loaded, so no time is saved; otherwise the position is
     * saved before the player is destroyed.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (courseDetailsSambaPlayer.duration.toInt() != 0) {
            saveWatchedTime(
                courseDetailsSambaPlayer.currentTime.toInt(),
                courseDetailsSambaPlayer.duration.toInt()
            )
        }
        courseDetailsSambaPlayer.destroy()
    }

    /**
     * Unsubscribing stops the event bus from holding and calling this activity's listener after it
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        sambaPlayerListener?.let { SambaEventBus.unsubscribe(it) }
        sambaPlayerListener = null
        courseDetailsSambaPlayer.destroy()
    }

    /**
     * Percent-escapes are decoded before downloading; for example, "a%20b.pdf" becomes "a b.pdf".
     */
    private fun decodeUrl(file: String) {
        val decodedFile = URLDecoder.decode(file, "UTF-8")
        downloadFile(decodedFile)
    }

    /**
     * As with favoriteVideo, the reload runs however the removal ends.
     */
    override fun unfavoriteVideo(
        video: Video,
        holder: CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder,
        module: Module,
        course: Course,
        subject: Subject
    ) {
        holder.favoriteButton.setImageDrawable(
            resourceUtil.getDrawable(R.drawable.ic_fav_off)
        )
        // The icon changes at once, then, once the removal is stored, the project is reloaded.
        viewModel.removeFavorite(video, module, course, subject)
            .invokeOnCompletion { atualizarDadosDoProjetoPedagogico() }
    }

    /**
     * The time is saved before loadVideo replaces currentVideo, so it is credited to the outgoing
     * video. The scroll brings the player into view, and the tags change only when a module number
     * is given.
     */
    override fun videoClicked(
        video: Video,
        classNumber: Int,
        moduleNumber: Int?
    ) {
        saveWatchedTime(
            courseDetailsSambaPlayer.currentTime.toInt(), courseDetailsSambaPlayer
                .duration.toInt()
        )

        detailsScrollView.fullScroll(View.FOCUS_UP)
        loadVideo(video)
        moduleNumber?.let { module ->
            updateVideoTags(classNumber, module)
        }
    }
}
