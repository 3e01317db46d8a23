/*
 * Shows a chat screen for one course subject. The launching intent supplies enrollment, course and
 * subject ids, which are copied into ChatViewModel and used to look up the subject and its course
 * in CourseCacheManager. onCreate reads the extras, sets up the Epoxy list with the view model's
 * user, subscribes to the view state and requests the messages; each state change shows the
 * loading indicator, refreshes the list or shows an error snackbar. When the cache has neither a
 * course nor a subject for the ids, consulting data is mapped into the same Course and Subject
 * types. The header, toolbar and send button are set up only after that lookup coroutine finishes,
 * and onDestroy cancels the coroutine.
 */
package br.com.priletor.app.chat.chatmessages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.user.models.User
import br.com.priletor.app.chat.chatmessages.epoxy.ChatMessageEpoxyController
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager

import com.airbnb.epoxy.EpoxyRecyclerView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatActivity : ImpBaseActivity() {

    /**
     * Created lazily on first access, which happens in getExtras, so the injected factory must be
     * set by that point.
     */
    private val viewModel: ChatViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ChatViewModel::class.java)
    }

    private var user: User? = null

    /**
     * Set only by the two success handlers once the cache lookup ends; it stays null until then,
     * or for good if the cache has no entry.
     */
    private var subject: Subject? = null

    private var course: Course? = null

    /**
     * Holds the cache lookup coroutine. GlobalScope does not follow the activity lifecycle, so
     * onDestroy cancels it.
     */
    private var subjectJob: Job? = null

    /**
     * Assigned in initEpoxyModel and read when a Success state arrives, so it must exist before
     * the view state is observed.
     */
    lateinit var chatMessageEpoxyController: ChatMessageEpoxyController

    private fun loadUser() {
        // Must run before initEpoxyModel, which passes this user to the controller.
        user = viewModel.user
    }

    private fun initToolbar(){
        ToolbarManager(
            findViewById<View>(R.id.chatMessageToolbar),
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = "")
    }

    /**
     * Called only from the two success handlers, after subject and course are set, so the send
     * button has no listener until the lookup finishes.
     */
    private fun initViews() {
        initToolbar()
        initTeacherDetails()
        initSendButton()
    }

    private fun getExtras() {
        // Bundle.getInt returns 0 for an absent key, so the other values are null only when the intent
        // has no extras at all, while matrixId is also null when its own key is missing.
        val occourrenceId = intent?.extras?.getInt(OCCOURRENCE_ID_PARAM)
        val enrollmentId = intent?.extras?.getInt(ENROLLMENT_ID_PARAM)
        val matrixId = intent?.extras?.takeIf { it.containsKey(MATRIX_ID_PARAM) }?.getInt(MATRIX_ID_PARAM)

        // With no extras at all, enrollmentId is null and the activity finishes, but the method
        // keeps going, so the course lookup below reaches handleUnexpectedError as well.
        if (enrollmentId != null) {
            viewModel.enrollmentId = enrollmentId

            // A matrix id takes precedence, and the occurrence id is stored only when no matrix id
            // was passed.
            if (matrixId != null) {
                viewModel.matrixId = matrixId
            } else {
                // Because getInt yields 0 for a missing key, an intent that has extras but no
                // occurrence key stores 0 here.
                if (occourrenceId != null) {
                    viewModel.occourrenceId = occourrenceId
                }
            }

        } else {
            handleUnexpectedError()
        }

        val courseId = intent?.extras?.getInt(COURSE_ID_PARAM)
        val subjectId = intent?.extras?.getInt(SUBJECT_ID_PARAM)
        val matriculaId = intent?.extras?.getInt(MATRICULA_ID_PARAM)

        // All three are non-null whenever extras exist; a missing matricula key arrives as 0
        // rather than null.
        if (courseId != null && subjectId != null && matriculaId != null) {
            getSubjectAndHandleError(courseId, subjectId, matriculaId)
        } else {
            handleUnexpectedError()
        }
    }

    private fun getSubjectAndHandleError(courseId: Int, subjectId: Int, idMatricula: Int) {
        // Runs on the main dispatcher so the success handlers can touch views directly.
        subjectJob = GlobalScope.launch(Dispatchers.Main) {
            val subject = courseCacheManager.getSubjectFromCourse(
                courseId = courseId,
                subjectId = subjectId
            )

            val course = courseCacheManager.getCourse(
                courseId = courseId
            )

            // Consulting data is tried only when both lookups came back empty; if just one was
            // found, the course path runs with the other still null.
            if (course == null && subject == null) {
                val consulting = courseCacheManager.getConsulting(
                    courseId = courseId
                )

                val consultingSubject = courseCacheManager.getSubjectFromConsulting(
                    courseId = courseId, subjectId = subjectId
                )

                handleConsultingDetailsSuccess(
                    consulting, consultingSubject
                )
            } else {
                handleCoursesDetailsSuccess(
                    course, subject
                )
            }
        }
    }

    private fun initEpoxyModel() {
        chatMessageEpoxyController = ChatMessageEpoxyController(
            resourceUtil,
            user
        )
        // Binds the controller to the list; messages reach it later through updateMessages.
        findViewById<EpoxyRecyclerView>(R.id.chatMessageRecyclerView).setController(
            chatMessageEpoxyController
        )
    }

    private fun initTeacherDetails() {
        // The photo is loaded only when the subject has an image URL, while the text views below
        // are set regardless and receive null when nothing was found.
        subject?.imageUrl?.let { imageUrl ->
            findViewById<ImageView>(R.id.chatMessageImgTeacher).apply {
                glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
                    imageUrl, this
                )
            }
        }
        findViewById<TextView>(R.id.chatMessageTextTeacherName).text = subject?.teacherName
        findViewById<TextView>(R.id.chatMessageTextCourseName).text = course?.name
        findViewById<TextView>(R.id.chatMessageTextSubjectName).text = subject?.name

        setRandomBackground()
    }

    private fun getMessages() {
        viewModel.listChatMessages()
    }

    private fun observeViewState() {
        viewModel.viewStateLive()
            .observe(this, Observer {
                updateEvaluationUi(it)
            })
    }

    private fun initSendButton() {
        findViewById<ImageView>(R.id.chatMessageSendButton).setOnClickListener {
            // The text is posted exactly as typed, even when empty; the toast and the clearing
            // happen right away, without waiting for the post's outcome.
            viewModel.postChatMessage(
                findViewById<EditText>(R.id.chatMessageTextField).text.toString()
            )
            showShortToast(
                resourceUtil.getString(R.string.chat_message_message_sent_toast)
            )
            findViewById<EditText>(R.id.chatMessageTextField).text.clear()
        }
    }

    private fun updateEvaluationUi(state: ChatViewState) {
        // Loading shows the indicator, and both Success and Error hide it, so whichever result
        // arrives last leaves it hidden.
        when (state) {
            is ChatViewState.Loading -> showLoading()
            is ChatViewState.Success -> handleChatMessageSuccess()
            is ChatViewState.Error -> handleError(state.apiResponse)
        }
    }

    private fun setRandomBackground() {
        findViewById<ImageView>(R.id.chatMessageImgTeacher).apply {
            setBackgroundResource(
                when (subject?.id?.rem(10)) {
                    0 -> R.drawable.img_background_blue_1
                    1 -> R.drawable.img_background_blue_2
                    2 -> R.drawable.img_background_blue_3
                    3 -> R.drawable.img_background_green_1
                    4 -> R.drawable.img_background_green_2
                    5 -> R.drawable.img_background_pink_1
                    6 -> R.drawable.img_background_purple_1
                    7 -> R.drawable.img_background_yellow_1
                    else -> R.drawable.img_background_blue_3
                }
            )
        }
    }

    private fun handleChatMessageSuccess() {
        hideLoading()
        // Passes the list's value as it is when Success arrives, which can be null.
        chatMessageEpoxyController.updateMessages(
            viewModel.chatMessagesLive().value
        )
    }

    private fun handleConsultingDetailsSuccess(consulting: Consulting?, consultingSubject: ConsultingSubject?) {
        // Mapping consulting entities into Subject and Course lets initTeacherDetails fill the
        // header the same way for both sources.
        this.subject = consultingSubject?.let {
            courseMapper.mapConsultingSubjectToSubject(consultingSubject = it)
        }

        this.course = consulting?.let {
            courseMapper.mapConsultingToCourse(consulting = it)
        }

        initViews()
    }

    private fun handleCoursesDetailsSuccess(course: Course?, subject: Subject?) {
        this.subject = subject

        this.course = course

        initViews()
    }

    private fun handleError(RequestError: ApiResponse) {
        hideLoading()
        // The snackbar is anchored to the coordinator layout and built from the failed response.
        showTopSnackbarWithApiResponse(
            findViewById<CoordinatorLayout>(R.id.chatMessageCoordinatorLayout),
            RequestError
        )
    }

    private fun handleUnexpectedError() {
        // Ends the screen without telling the user why.
        finish()
    }

    @Inject
    lateinit var courseRepository: CourseRepository

    @Inject
    lateinit var factory: ChatViewModelFactory

    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    @Inject
    lateinit var courseCacheManager: CourseCacheManager

    @Inject
    lateinit var courseMapper: CourseMapper

    /**
     * Extra keys shared by start, which writes them, and getExtras, which reads them.
     */
    companion object {
        const val COURSE_ID_PARAM = "course_id_param"
        const val SUBJECT_ID_PARAM = "subject_id_param"
        const val ENROLLMENT_ID_PARAM = "enrollment_id_param"
        const val OCCOURRENCE_ID_PARAM = "occourrence_id_param"
        const val MATRIX_ID_PARAM = "matrix_id_param"
        const val MATRICULA_ID_PARAM = "matricula_id_param"

        fun start(
            context: Context,
            enrollmentId: Int,
            courseId: Int,
            subjectId: Int,
            idMatricula: Int?,
            occourrenceId: Int? = null,
            matrixId: Int? = null
        ) {
            val intent =
                Intent(context, ChatActivity::class.java).apply {
                    // With CLEAR_TOP, when a ChatActivity is already in the task, the activities
                    // above it are removed.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            val bundle = Bundle()
            bundle.putInt(
                ENROLLMENT_ID_PARAM, enrollmentId
            )
            bundle.putInt(COURSE_ID_PARAM, courseId)
            bundle.putInt(SUBJECT_ID_PARAM, subjectId)
            // Optional ids are written only when present, which is how the containsKey check in
            // getExtras tells a missing matrix id from a real one.
            idMatricula?.let {
                bundle.putInt(
                    MATRICULA_ID_PARAM,
                    idMatricula
                )
            }
            occourrenceId?.let { bundle.putInt(OCCOURRENCE_ID_PARAM, occourrenceId) }
            matrixId?.let {
                bundle.putInt(MATRIX_ID_PARAM, matrixId)
            }

            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_message)
        // Order matters: getExtras stores the ids in the view model before getMessages requests
        // the list, and initEpoxyModel precedes observeViewState because a Success state uses the
        // controller.
        getExtras()
        loadUser()
        initEpoxyModel()
        observeViewState()
        getMessages()
    }

    override fun onDestroy() {
        // Cancelled before the activity is torn down so a late lookup result cannot call initViews
        // on a destroyed screen.
        subjectJob?.cancel()
        super.onDestroy()
    }
}
