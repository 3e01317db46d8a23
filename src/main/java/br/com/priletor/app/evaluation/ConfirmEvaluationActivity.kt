/*
 * Shows the evaluation confirmation screen. start packs the course, subject and enrollment ids
 * into the intent, and onCreate reads them back and fetches the subject's details from
 * courseRepository in a main-thread coroutine. Only a successful fetch stores the course and wires
 * the toolbar's exit icon and the confirmation link, both of which simply finish the activity. The
 * coroutine's job is kept so onDestroy can cancel it.
 */
package br.com.priletor.app.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import br.com.priletor.R
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.view.toolbar.ToolbarManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConfirmEvaluationActivity : ImpBaseActivity() {

    private var enrollId: Int? = null

    /**
     * Must be set before the coroutine launched from onCreate runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseRepository: CourseRepository

    lateinit var courseCacheManager: CourseCacheManager

    private var course: Course? = null
    /**
     * GlobalScope is not tied to the activity's lifecycle, so the job is held here for onDestroy
     * to cancel.
     */
    private var subjectJob: Job? = null

    companion object {
        const val COURSE_ID_PARAM = "course_id_param"
        const val SUBJECT_ID_PARAM = "subject_id_param"
        const val ENROLL_ID_PARAM = "enroll_id_param"

        fun start(context: Context, courseId : Int, subjectId : Int, enrollId : Int) {
            val intent = Intent(context, ConfirmEvaluationActivity::class.java)
            // If this screen is already in the task, the activities above it are closed before it
            // is shown.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val b = Bundle()
            b.putInt(COURSE_ID_PARAM, courseId)
            b.putInt(SUBJECT_ID_PARAM, subjectId)
            b.putInt(ENROLL_ID_PARAM, enrollId)
            intent.putExtras(b)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_confirm_evaluation)

        getExtras()
    }

    private fun getExtras() {

        // Bundle.getInt returns 0 for a missing key, so these are null only when the intent
        // carries no extras at all; a missing id arrives as 0 and passes the check below.
        val courseId = intent?.extras?.getInt(COURSE_ID_PARAM)
        val subjectId = intent?.extras?.getInt(SUBJECT_ID_PARAM)

        enrollId = intent?.extras?.getInt(ENROLL_ID_PARAM)

        if (courseId == null || subjectId == null || enrollId == null) {
            handleUnexpectedError()
        } else {
            // enrollId is a mutable property and can't be smart-cast after the null check, which
            // is why the callee takes Int?.
            getSubjectAndHandleError(courseId, subjectId, enrollId)
        }
    }

    private fun getSubjectAndHandleError(courseId: Int, subjectId: Int, enrollId: Int?) {
        // Launched on Dispatchers.Main, so the result handling and initViews run on the main
        // thread and may touch views directly.
        subjectJob = GlobalScope.launch(Dispatchers.Main) {

            val courseDetailsResult = courseRepository.getSubjectDetail(courseId, subjectId, isOnline(), enrollId)
            handleCoursesResult(courseDetailsResult)
        }
    }

    private fun handleCoursesResult(coursesResult: Resource<Course>) {

        // Every non-Success result is ignored, so the course stays null and the toolbar and link
        // get no listeners.
        when (coursesResult) {
            is Resource.Success<Course> -> handleCoursesDetailsSuccess(coursesResult.data)
            else -> Unit
        }
    }

    private fun handleCoursesDetailsSuccess(courseDetails: Course) {
        course = courseDetails
        initViews()
    }


    private fun initViews() {
        initToolbar()
        initLinkClick()
    }

    fun initLinkClick() {
        findViewById<View>(R.id.confirmEvaluationLink).setOnClickListener {
            goBackToCourse()
        }
    }

    private fun initToolbar() {
        ToolbarManager(findViewById(R.id.confirmEvaluationToolbar),
                       ToolbarManager.ToolbarIconType.EXIT, iconListener = {goBackToCourse()})
    }

    private fun goBackToCourse() {
        finish()
    }

    private fun handleUnexpectedError() {
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops a fetch still in flight from going on to wire views of a destroyed
        // activity.
        subjectJob?.cancel()
        super.onDestroy()
    }
}
