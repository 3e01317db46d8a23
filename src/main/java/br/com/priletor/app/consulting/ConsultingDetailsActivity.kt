/*
 * Decodes the subject and consulting carried as JSON extras and finishes at once if either is
 * missing. It then derives a Course from the consulting, whose Samba token and project hash drive
 * streaming and downloads. onCreate sets up the header, builds the list controller, shows module 0
 * and picks the first class to play, in that order, since showing a module goes through the
 * controller. Rows call back through the two listener interfaces for playing, favouriting, class
 * files and downloads. A favourite change edits the decoded subject and consulting in place and
 * rebuilds the controller at the same module, and downloads and file requests check the Wi-Fi-only
 * preference first.
 */
package br.com.priletor.app.consulting

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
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
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.PersonalCoursesViewModel
import br.com.priletor.app.personalcourses.PersonalCoursesViewModelFactory
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.Logger
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager
import com.google.gson.Gson
import com.sambatech.player.SambaApi
import com.sambatech.player.cast.SambaCast
import com.sambatech.player.event.SambaApiCallback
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

/**
 * The consulting twin of SubjectDetailActivity, on the same layout: the subject's header, a module
 * picker, the chosen module's classes and the subject's files, a class played in the Samba player,
 * favourites, class files, download and delete. The subject and the consulting travel as JSON.
 */
class ConsultingDetailsActivity : ImpBaseActivity(),
    ConsultingDetailsVideosEpoxyModel.Listener,
    ConsultingDetailsArchivesEpoxyModel.Listener {

    /**
     * Builds the view model on its first use, so injection must have run before any favourite tap
     * reaches viewModel.
     */
    @Inject
    lateinit var factory: PersonalCoursesViewModelFactory

    /**
     * Its consulting cache is cleared after each favourite change.
     */
    @Inject
    lateinit var courseCacheManager: CourseCacheManager

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    /**
     * Source of class files and the store of downloaded video records: checked, saved, and removed
     * again when a download can't be prepared.
     */
    @Inject
    lateinit var courseRepository: CourseRepository

    /**
     * Turns the consulting into the Course that holds the Samba token and project hash; the
     * controller gets it too.
     */
    @Inject
    lateinit var courseMapper: CourseMapper

    /**
     * Lazy, so the view model is only created when a favourite is saved or removed.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(PersonalCoursesViewModel::class.java)
    }

    /**
     * Both are set once from the intent in onCreate; setFavorite later edits their classes in
     * place.
     */
    private var subject: ConsultingSubject? = null
    private var consulting: Consulting? = null
    /**
     * Derived from consulting; while it is null, streaming passes a null token and hash to
     * SambaApi.
     */
    private var course: Course? = null

    /**
     * Assigned in onCreate before the finish checks, so onPause and onResume still find it after
     * an early finish.
     */
    private lateinit var sambaCast: SambaCast
    /**
     * Replaced by each initEpoxy call; setFavorite reads its moduleIndex before replacing it.
     */
    private lateinit var controller: ConsultingDetailsVideoEpoxyController

    /**
     * Extra keys shared by the two starters and read back in onCreate, initViews, initEpoxy and
     * loadFirstVideo.
     */
    companion object {
        const val SUBJECT_PARAM = "consulting_subject_param"
        const val WEEK_PARAM = "week_param"
        const val NAME_PARAM = "name_param"
        const val CONSULTING_PARAM = "consulting_param"
        const val ORIGIN_PAGE_PARAM = "origin_page_param"
        const val CLASS_PARAM = "class_param"
        const val CLASS_NUMBER_PARAM = "class_number_param"

        /**
         * Opens without a class extra, so the first class of the first module plays. If originPage
         * is "PERSONAL_COURSES", the missing class decodes to null and nothing plays.
         */
        fun start(
            context: Context,
            subject: ConsultingSubject,
            weekIndex: Int,
            name: String?,
            consulting: Consulting,
            originPage: String
        ) {
            context.startActivity(intent(context, subject, weekIndex, name, consulting, originPage))
        }

        /**
         * Opens the subject and plays the class given as JSON (a ConsultingClass).
         */
        fun startFromPersonalCourses(
            context: Context,
            subject: ConsultingSubject,
            week: Int,
            courseName: String?,
            consulting: Consulting,
            originPage: String,
            classGson: String,
            classNumber: String?
        ) {
            context.startActivity(
                intent(context, subject, week, courseName, consulting, originPage)
                    .putExtra(CLASS_PARAM, classGson)
                    .putExtra(CLASS_NUMBER_PARAM, classNumber)
            )
        }

        /**
         * A new Gson serializes subject and consulting for each intent; week goes as an Int that
         * initEpoxy reads with 0 as default.
         */
        private fun intent(
            context: Context, subject: ConsultingSubject, week: Int, name: String?,
            consulting: Consulting, originPage: String
        ) = Intent(context, ConsultingDetailsActivity::class.java)
            .putExtra(SUBJECT_PARAM, Gson().toJson(subject))
            .putExtra(WEEK_PARAM, week)
            .putExtra(NAME_PARAM, name)
            .putExtra(CONSULTING_PARAM, Gson().toJson(consulting))
            .putExtra(ORIGIN_PAGE_PARAM, originPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view below is touched.
        setContentView(R.layout.activity_subject_detail)
        sambaCast = SambaCast(this)
        courseDetailsSambaPlayer.setSambaCast(sambaCast)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Gson returns null for a missing extra, which the checks below turn into finish.
        subject = Gson().fromJson(intent.getStringExtra(SUBJECT_PARAM), ConsultingSubject::class.java)
        consulting = Gson().fromJson(intent.getStringExtra(CONSULTING_PARAM), Consulting::class.java)
        // Without a subject and its consulting there is nothing to show.
        val consultingValue = consulting ?: return finish()
        if (subject == null) return finish()
        // course supplies sambaAccessToken and sambaProjectHash for streaming in loadVideo.
        course = courseMapper.mapConsultingToCourse(consultingValue)

        initViews()
        // initEpoxy must run before updateModule, which calls controller.updateModules. Module 0
        // is shown before loadFirstVideo so that it can switch to the class's own module.
        initEpoxy()
        updateModule(0)
        loadFirstVideo()
    }

    override fun onPause() {
        super.onPause()
        sambaCast.notifyActivityPause()
        // A cast session keeps playing when the screen goes to the background.
        if (courseDetailsSambaPlayer.hasStarted() && !sambaCast.isCasting) {
            courseDetailsSambaPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        sambaCast.notifyActivityResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity goes away.
        courseDetailsSambaPlayer.destroy()
    }

    private fun initViews() {
        ToolbarManager(
            courseDetailsToolbar,
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = "Meus Cursos"
        )
        // Only the first listed teacher is shown, name and picture alike.
        val teacher = subject?.teacher?.firstOrNull()
        courseDetailsTextProjectName.text = intent.getStringExtra(NAME_PARAM)
        courseDetailsTextSubjectName.text = subject?.name
        courseDetailsTextTeacherName.text = teacher?.name
        // Counts classes over every module, with a null class list counting as 0: modules with 4,
        // null and 2 classes give 6, and no modules gives 0.
        courseDetailsTextNumVideos.text = getString(
            R.string.course_details_videos_count,
            subject?.modules?.sumOf { it.classes?.size ?: 0 } ?: 0
        )
        teacher?.pictureUrl?.let {
            glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(it, courseDetailsImgSubject)
        }
        // Questions, evaluation and the module download switch belong to regular courses.
        courseDetailsLinkQuestions.isVisible(false, true)
        courseDetailsLinkEvaluateCourse.isVisible(false, true)
        downloadSwitch.isVisible(false, true)
        courseDetailsModulePicker.setOnClickListener { openSelectModule() }
    }

    /**
     * A new controller binds every row again: the rows keep the classes they were built with.
     */
    private fun initEpoxy() {
        controller = ConsultingDetailsVideoEpoxyController(
            courseMapper, subject, this, this, consulting, resourceUtil, connectionUtil,
            intent.getIntExtra(WEEK_PARAM, 0)
        )
        coursesDetailsVideosEpoxyRecyclerView.setController(controller)
    }

    private fun openSelectModule() {
        // With no module list, the picker opens no dialog.
        val modules = subject?.modules ?: return
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.select_module_dialog))
            .setItems(Array(modules.size) { "Módulo ${it + 1} \n${modules[it].name ?: ""}\n" }) { _, i ->
                updateModule(i)
            }
            .show()
    }

    /**
     * Shows the module at the 0-based index: its labels, then its classes and the subject's files.
     */
    private fun updateModule(index: Int) {
        // getOrNull turns an out-of-range index into null classes, which the count below shows as
        // video_quantity_null.
        val classes = subject?.modules?.getOrNull(index)?.classes
        moduleNumberSelector.text = getString(R.string.module_number, index + 1)
        moduleNumberCourseDetailsTag.text = getString(R.string.module_number, index + 1)
        author_name.text = subject?.modules?.getOrNull(index)?.name
        // An empty list is not null, so 0 classes takes the plural string with count 0.
        video_quantity.text = when (classes?.size) {
            null -> getString(R.string.video_quantity_null)
            1 -> getString(R.string.video_quantity_singular, 1)
            else -> getString(R.string.video_quantity, classes.size)
        }
        // The controller reads modules[index], so an empty module list builds nothing.
        if (subject?.modules?.isEmpty() != true) controller.updateModules(index)
    }

    /**
     * From personal courses the class passed as JSON plays, in its module; otherwise the first
     * class of the first module.
     */
    private fun loadFirstVideo() {
        // Only this exact origin reads the class extra.
        if (intent.getStringExtra(ORIGIN_PAGE_PARAM) == "PERSONAL_COURSES") {
            val video = Gson().fromJson(intent.getStringExtra(CLASS_PARAM), ConsultingClass::class.java)
                ?: return
            // indexOfFirst gives -1 when no module holds the class, and the elvis gives -1 when
            // there are no modules.
            val moduleIndex = subject?.modules?.indexOfFirst { module ->
                module.classes?.any { it.classId == video.classId } == true
            } ?: -1
            // Module 0 is already shown by onCreate, and -1 keeps it. A class found in the third
            // module gives index 2, so module 2 is shown and the tag says module 3; a class not
            // found gives module 1.
            if (moduleIndex > 0) updateModule(moduleIndex)
            // The class number falls back to "1" when the extra is absent.
            loadVideo(video, intent.getStringExtra(CLASS_NUMBER_PARAM) ?: "1", moduleIndex.coerceAtLeast(0) + 1)
        } else {
            // This case labels the played class as class 1 of module 1.
            subject?.modules?.firstOrNull()?.classes?.firstOrNull()?.let { loadVideo(it, "1", 1) }
        }
    }

    /**
     * A downloaded copy plays offline. Otherwise the class streams when mobile data is allowed or
     * the device is on Wi-Fi, and a warning shows when it can't.
     */
    private fun loadVideo(video: ConsultingClass, classNumber: String, moduleNumber: Int) {
        // A class without an id changes nothing, so the labels keep showing the previous class.
        val classId = video.classId ?: return
        courseDetailsTextClassName.text = video.name
        classNumberCourseDetailsTag.text = "Aula $classNumber"
        moduleNumberCourseDetailsTag.text = getString(R.string.module_number, moduleNumber)

        // Offline and streamed media both end here: the player gets the media and starts at once.
        val callback = object : SambaApiCallback {
            override fun onMediaResponse(media: SambaMedia) {
                courseDetailsSambaPlayer.setMedia(media)
                courseDetailsSambaPlayer.play()
            }
        }
        val downloadManager = SambaDownloadManager.getInstance()
        when {
            // The downloaded check comes first, so a downloaded class plays offline even on Wi-Fi.
            downloadManager.isDownloaded(classId) ->
                SambaApi(this, "").prepareOfflineMedia(downloadManager.getDownloadedMedia(classId), callback)
            // The token and hash come from course; when course is null, both go as null.
            connectionUtil.wifiPlayerPref || connectionUtil.wifiConnection ->
                SambaApi(this, course?.sambaAccessToken)
                    .requestMedia(SambaMediaRequest(course?.sambaProjectHash, classId), callback)
            else -> showTopSnackbarWithOneMessage(subjectdetail, resourceUtil.getString(R.string.warn_notdownloaded))
        }
    }

    override fun videoClicked(video: ConsultingClass, classNumber: Int, moduleNumber: Int?) {
        // Scrolls to the top so the player is in view; a null module number falls back to module
        // 1.
        detailsScrollView.fullScroll(View.FOCUS_UP)
        loadVideo(video, classNumber.toString(), moduleNumber ?: 1)
    }

    override fun favoriteVideo(
        video: ConsultingClass?,
        holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder,
        module: ConsultingModules?,
        course: Consulting?,
        subject: ConsultingSubject?,
        position: Int,
        moduleNumber: Int,
        weekNumber: String?
    ) {
        // The star changes at once, before the view model saves, and setFavorite then rebuilds the
        // whole list.
        holder.favoriteButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_fav_on))
        viewModel.saveConsultingFavorite(video, module, course, subject, position, moduleNumber, weekNumber)
        setFavorite(video, true)
    }

    override fun unfavoriteVideo(
        video: ConsultingClass?,
        holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder,
        module: ConsultingModules?,
        course: Consulting?,
        subject: ConsultingSubject?
    ) {
        holder.favoriteButton.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_fav_off))
        // Same order as favoriteVideo: icon first, then the view model removal, then local state.
        viewModel.removeConsultingFavorite(video, module, course, subject)
        setFavorite(video, false)
    }

    /**
     * Keeps the class's new state in the shown subject (and in the consulting's equal copies, which
     * the rows compare it with), so the next tap on the star undoes it. The cached consulting list
     * is cleared, so Home reads the change again.
     */
    private fun setFavorite(video: ConsultingClass?, isFavorite: Boolean) {
        // Replaces each module with a copy whose matching class carries the new flag; classes are
        // matched by equality, not identity.
        val update = { s: ConsultingSubject ->
            s.modules = s.modules?.map { module ->
                module.copy(classes = module.classes?.map { if (it == video) it.copy(isFavorite = isFavorite) else it })
            }
        }
        // Runs before subject?.let(update), so the copies are compared with subject as it was
        // before the change.
        consulting?.content?.forEach { content -> content.subjects?.filter { it == subject }?.forEach(update) }
        subject?.let(update)
        courseCacheManager.clearConsulting()
        // Read before initEpoxy replaces the controller, so the rebuilt list comes back to the
        // module that was showing.
        val moduleIndex = controller.moduleIndex
        initEpoxy()
        updateModule(moduleIndex)
    }

    override fun clickVideoFiles(
        video: ConsultingClass,
        holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder
    ) {
        val classId = video.classId ?: return
        // The spinner replaces the show button while the request runs.
        holder.circularProgressBar.visibility = View.VISIBLE
        holder.showFilesButton.visibility = View.GONE
        // The Main dispatcher makes the holder's views change on the UI thread after the
        // repository call.
        GlobalScope.launch(Dispatchers.Main) {
            val response = courseRepository.getVideoFiles(classId)
            holder.circularProgressBar.visibility = View.GONE
            if (response is Resource.Success) {
                showVideoFiles(response.data, holder)
            } else {
                // On any non-success result, the show button comes back so the user can ask again.
                holder.showFilesButton.visibility = View.VISIBLE
            }
        }
    }

    private fun showVideoFiles(
        files: VideoFiles?,
        holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder
    ) {
        // Null files hide all three file buttons, since each file is then null.
        holder.hideFilesButton.visibility = View.VISIBLE
        holder.hideFilesButton.setOnClickListener(ShowFilesButtonsClickListener(holder))
        showFileButton(holder.exercisesButtom, files?.exercise)
        showFileButton(holder.presentationButton, files?.slide)
        showFileButton(holder.documentsButtom, files?.theory)
        // Audio and chat get listeners that ignore taps.
        holder.audioButtom.setOnClickListener(AudioButtonNoOpClickListener)
        holder.chatButtom.setOnClickListener(ChatButtonNoOpClickListener)
    }

    /**
     * The button shows only for a file; stored file URLs are percent-encoded.
     */
    private fun showFileButton(button: ImageView, file: String?) {
        button.isVisible(!file.isNullOrEmpty(), true)
        // The listener is set even on a hidden button. Decoding happens at tap time, so
        // "aula%201.pdf" is downloaded as "aula 1.pdf".
        button.setOnClickListener { file?.let { downloadFile(URLDecoder.decode(it, "UTF-8")) } }
    }

    override suspend fun checkIfIsDownloaded(video: Video): Boolean {
        return courseRepository.videoExists(video)
    }

    /**
     * With the Wi-Fi-only download preference off Wi-Fi, nothing is saved or downloaded. Otherwise
     * the video's record is saved, then the Samba download of its first track starts.
     */
    override suspend fun downloadVideo(
        video: Video,
        module: Module,
        subject: Subject,
        course: Course,
        holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder
    ) {
        if (connectionUtil.wifiDownloadPref && !connectionUtil.wifiConnection) {
            // The snackbar is shown on the main thread because this suspend function may run
            // elsewhere.
            withContext(Dispatchers.Main) {
                showTopSnackbarWithOneMessage(subjectdetail, resourceUtil.getString(R.string.warn_pausedownload))
            }
            return
        }
        try {
            // The record is saved before the download is prepared, and removed again in
            // onDownloadRequestFailed.
            courseRepository.saveProjectVideo(PedagogicalProject().fromCourse(course), subject, module, video)
            val request = SambaDownloadRequest(course.sambaProjectHash.toString(), video.sambaId)
            SambaDownloadManager.getInstance()
                .prepareDownload(request, object : SambaDownloadRequestListener {
                    override fun onDownloadRequestPrepared(sambaDownloadRequest: SambaDownloadRequest) {
                        // Only the first video track is downloaded.
                        val sambaTrack = sambaDownloadRequest.sambaVideoTracks.first()
                        sambaDownloadRequest.setSambaTracksForDownload(arrayListOf(sambaTrack))
                        SambaDownloadManager.getInstance().performDownload(sambaDownloadRequest)
                    }

                    override fun onDownloadRequestFailed(error: Error, msg: String) {
                        // The library's message is shown as is.
                        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                        // Nothing downloads, so the record saved above goes again.
                        GlobalScope.launch { courseRepository.deleteVideo(PedagogicalProject().fromCourse(course), subject, module, video) }
                    }
                })
        } catch (e: Throwable) {
            // A throw from saving or preparing is logged and not passed on to the caller.
            Logger.log(e)
        }
    }

    override fun deleteVideo(
        video: Video,
        module: Module,
        subject: Subject,
        course: Course,
        holder: ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder
    ) {
        GlobalScope.launch {
            // The action gets this activity and the row's holder and runs in a GlobalScope
            // coroutine.
            DeleteVideoAction(this@ConsultingDetailsActivity, course, subject, module, video, holder)()
        }
    }

    internal fun deleteDownloadFile(video: Video) {
        // Removes only the Samba download; this method leaves stored records alone.
        SambaDownloadManager.getInstance().deleteDownload(video.sambaId)
    }

    override fun downloadFile(file: String) {
        // Same Wi-Fi-only gate as downloadVideo, here on the calling thread.
        if (connectionUtil.wifiDownloadPref && !connectionUtil.wifiConnection) {
            showTopSnackbarWithOneMessage(subjectdetail, resourceUtil.getString(R.string.warn_pausedownload))
            return
        }
        // The title is the last path segment without its extension: "files/lista.pdf" gives "lista".
        val request = DownloadManager.Request(Uri.parse(file))
            .setDescription("Fazendo download do arquivo")
            .setTitle(file.substringAfterLast("/").substringBeforeLast("."))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    override fun redirectExams(file: String) {
        // Unlike the file buttons, the link is parsed as given, without URL decoding.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file)))
    }
}
