/*
 * Shows an evaluation form for one subject, opened with course, subject and enroll ids in the
 * intent extras. It loads the subject's course details through CourseRepository on a coroutine,
 * then fills the header views and wires the send button. Two view-model LiveData streams drive the
 * screen: question state updates the Epoxy controller, and evaluation state opens
 * ConfirmEvaluationActivity and closes this screen. Epoxy callbacks pass each grade to the view
 * model and unlock the comment field and send button. Missing extras or a failed load finish the
 * activity, while API errors show a snackbar.
 */
package br.com.priletor.app.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.evaluation.epoxy.EvaluationEpoxyController
import br.com.priletor.app.evaluation.epoxy.epoxymodels.EvaluationEpoxyModel
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager

import kotlinx.android.synthetic.main.activity_evaluate.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EvaluateActivity :
    ImpBaseActivity(),
    EvaluationEpoxyModel.Listener,
    EvaluationEpoxyController.Listener {

    companion object {
        const val COURSE_ID_PARAM = "course_id_param"
        const val SUBJECT_ID_PARAM = "subject_id_param"
        const val ENROLL_ID_PARAM = "enroll_id_param"

        /**
         * Packs the three ids under the companion keys that getExtras reads back;
         * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of this screen
         * in the task.
         */
        fun start(context: Context, courseId: Int, subjectId: Int, enrollId: Int) {
            val intent = Intent(context, EvaluateActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle().apply {
                putInt(COURSE_ID_PARAM, courseId)
                putInt(SUBJECT_ID_PARAM, subjectId)
                putInt(ENROLL_ID_PARAM, enrollId)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so factory is first read in getExtras during onCreate and must be assigned by then,
     * like the other lateinit fields.
     */
    private val viewModel: EvaluateViewModel by lazy {
        ViewModelProviders.of(this, factory).get(EvaluateViewModel::class.java)
    }

    private var course: Course? = null
    private var subject: Subject? = null
    private var enrollId: Int? = null
    /**
     * Held so onDestroy can cancel the GlobalScope coroutine, which is not tied to this activity's
     * lifecycle.
     */
    private var subjectJob: Job? = null

    lateinit var glideImageLoader: GlideImageLoader
    lateinit var factory: EvaluateViewModelFactory
    lateinit var evaluationEpoxyController: EvaluationEpoxyController
    lateinit var courseCacheManager: CourseCacheManager
    lateinit var courseRepository: CourseRepository
    lateinit var projectDao: PedagogicalProjectDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate)

        // The controller is created before the observers are registered, so a question state
        // delivered on registration already has a controller to update.
        initEpoxyModel()
        getExtras()
        observeViewState()
    }

    private fun initEpoxyModel() {
        evaluationEpoxyController = EvaluationEpoxyController(this, this)

        evaluateRecyclerView.setController(evaluationEpoxyController)
    }

    private fun getExtras() {
        // Bundle.getInt returns 0 for a missing key, so these values are null only when the intent
        // has no extras bundle at all.
        val courseId = intent?.extras?.getInt(COURSE_ID_PARAM)
        val subjectId = intent?.extras?.getInt(SUBJECT_ID_PARAM)
        enrollId = intent?.extras?.getInt(ENROLL_ID_PARAM)

        // enrollId is a mutable property, so it cannot be smart-cast and is passed on as Int?.
        if (courseId != null && subjectId != null && enrollId != null) {
            viewModel.subjectId = subjectId
            getSubjectAndHandleError(courseId, subjectId, enrollId)
        } else {
            handleUnexpectedError()
        }
    }

    private fun getSubjectAndHandleError(courseId: Int, subjectId: Int, enrollId: Int?) {
        // Runs on Dispatchers.Main so handleCoursesResult can touch views directly.
        subjectJob = GlobalScope.launch(Dispatchers.Main) {
            val coursesResource = courseRepository.getSubjectDetail(courseId, subjectId, isOnline(), enrollId)

            handleCoursesResult(coursesResource)
        }
    }

    private fun handleCoursesResult(coursesResource: Resource<Course>) {
        // Only Success initialises the views; any other result closes the screen.
        when (coursesResource) {
            is Resource.Success -> {
                handleCoursesDetailsSuccess(coursesResource.dataIfSuccess)
            }
            else -> handleUnexpectedError()
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a late result from calling initViews or finish on a destroyed
        // activity.
        subjectJob?.cancel()
        super.onDestroy()
    }

    private fun handleCoursesDetailsSuccess(courseDetails: Course?) {
        course = courseDetails
        // Only the first subject is used; if the list is null or empty, subject stays null and the
        // subject fields stay blank.
        subject = courseDetails?.subjects?.firstOrNull()
        initViews()
    }

    private fun handleUnexpectedError() {
        finish()
    }

    private fun observeViewState() {
        // Both streams share the same loading and error handling and differ only in what success
        // does.
        viewModel.evaluationViewStateLive().observe(this, Observer(::updateEvaluationUi))
        viewModel.questionsViewStateLive().observe(this, Observer(::updateQuestionsUi))
    }

    private fun updateEvaluationUi(viewState: EvaluateViewState) {
        when (viewState) {
            is EvaluateViewState.Loading -> {
                showLoading()
            }
            is EvaluateViewState.Success -> {
                handleEvaluationSuccess()
            }
            is EvaluateViewState.Error -> {
                handleError(viewState.apiResponse)
            }
        }
    }

    private fun updateQuestionsUi(viewState: EvaluateViewState) {
        when (viewState) {
            is EvaluateViewState.Loading -> {
                showLoading()
            }
            is EvaluateViewState.Success -> {
                handleQuestionsSuccess()
            }
            is EvaluateViewState.Error -> {
                handleError(viewState.apiResponse)
            }
        }
    }

    private fun handleQuestionsSuccess() {
        hideLoading()
        // Reads the current questions value at the moment the success state arrives.
        evaluationEpoxyController.updateQuestions(viewModel.questionsLive().value)
    }

    private fun handleEvaluationSuccess() {
        hideLoading()
        // course and subject are set only after a successful load; if any id is null, no
        // confirmation screen starts, but this screen still finishes.
        initConfirmEvaluationActivity(course?.id, subject?.id, enrollId)
        finish()
    }

    private fun initConfirmEvaluationActivity(courseId: Int?, subjectId: Int?, enrollId: Int?) {
        if (courseId != null && subjectId != null && enrollId != null) {
            ConfirmEvaluationActivity.start(this, courseId, subjectId, enrollId)
        }
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
        // The snackbar is anchored to the screen's coordinator layout.
        val view = findViewById<CoordinatorLayout>(R.id.evaluateCoordinatorLayout)
        showTopSnackbarWithApiResponse(view, apiResponse)
    }

    private fun initViews() {
        initToolbar()
        initSubjectDescriptionViews()
        initSendButton()
    }

    private fun initToolbar() {
        ToolbarManager(
                findViewById(R.id.evaluateToolbar),
                ToolbarManager.ToolbarIconType.BACK,
                iconListener = {
                    onBackPressed()
                },
                title = resourceUtil.getString(R.string.evaluate_toolbar_title))
    }

    private fun initSendButton() {
        evaluateCommentButton.setOnClickListener {
            // The comment is read when the button is pressed; evaluate's result comes back through
            // evaluationViewStateLive, not through a return value.
            viewModel.comment = evaluateCommentEditText.text.toString()
            viewModel.evaluate()
        }
    }

    private fun initSubjectDescriptionViews() {
        loadSubjectDescriptionImage()
        initSubjectDescriptionInfo()
    }

    private fun initSubjectDescriptionInfo() {
        evaluateTextProjectName.text = course?.name
        evaluateTextSubjectName.text = subject?.name
        evaluateTextTeacherName.text = subject?.teacherName?.capitalizeWords()
        setRandomBackground()
    }

    private fun loadSubjectDescriptionImage() {
        subject?.imageUrl?.let {
            glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(it, evaluateImgSubject)
        }
    }

    /**
     * Called by the Epoxy models each time a criterion is graded; every grade is forwarded to the
     * view model unchanged.
     */
    override fun onCreteriaEvaluated(criteriaId: Int, grade: Int) {
        viewModel.addGrade(criteriaId, grade)
    }

    override fun onSecondToLast() {
        // Reveals the comment field once the controller reports that the second-to-last question
        // has been reached.
        evaluateCriteriaComment.visibility = View.VISIBLE
    }

    override fun onAllEnabled() {
        // Removing the overlay and enabling the button lets the user submit through
        // initSendButton.
        evaluateCommentForeground.visibility = View.GONE
        evaluateCommentButton.isEnabled = true
    }

    // Picks the header background from the last digit of the subject id
    private fun setRandomBackground() {
        // For example, id 23 gives 3 and the green_1 image. Remainders 2, 8 and 9, a null id and
        // any negative id whose remainder is negative all fall to blue_3.
        when (subject?.id?.rem(10)) {
            0 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_blue_1)
            1 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_blue_2)
            3 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_green_1)
            4 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_green_2)
            5 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_pink_1)
            6 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_purple_1)
            7 -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_yellow_1)
            else -> evaluateImgSubject.setBackgroundResource(R.drawable.img_background_blue_3)
        }
    }

    /**
     * For example, "HELLO WORLD" becomes "Hello World". Runs of spaces leave empty pieces that are
     * joined back, so the original spacing is kept.
     */
    private fun String.capitalizeWords(): String =
        split(" ").map {
            it.lowercase().capitalize()
        }.joinToString(" ")
}
