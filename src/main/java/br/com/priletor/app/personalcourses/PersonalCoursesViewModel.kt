/*
 * Backs the personal courses screen. It loads favorited courses through the repository and
 * downloaded courses from the local DAO, and exposes each list as LiveData alongside a view state.
 * Both loads start in init on the IO dispatcher. The favorites load is wrapped in
 * showLoadingIfShould and hideLoadingIfShould, which share the isShowingLoading flag: Loading is
 * posted once, and the following Success or Error is posted only while that Loading is pending.
 * The save and remove methods pass favorite changes for regular and consulting content to the
 * repository in viewModelScope coroutines.
 */
package br.com.priletor.app.personalcourses

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.util.ResourceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * userSession is internal so tests can reach it. The Application is handed both to this class and
 * to AndroidViewModel.
 */
class PersonalCoursesViewModel(
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val userSession: UserSession,
    private val courseRepository: CourseRepository,
    private val resourceUtil: ResourceUtil,
    private val context: Application,
    private val projectDao: PedagogicalProjectDao
) : AndroidViewModel(context) {

    private val viewState = MutableLiveData<PersonalCoursesViewState>()
    /**
     * Holds null until the first favorites result is posted, so a null value means not loaded yet.
     */
    private val favoriteCourses = MutableLiveData<List<PedagogicalProject>?>().apply {
        value = null
    }

    /**
     * Holds null until the DAO read in getDownloadedCourses posts its list.
     */
    private val downloadCourses = MutableLiveData<List<PedagogicalProject>?>().apply {
        value = null
    }

    /**
     * Written from the IO coroutine in getFavoritedCourses through showLoadingIfShould and
     * hideLoadingIfShould.
     */
    private var isShowingLoading = false

    /**
     * Both loads run concurrently, and neither waits for the other.
     */
    init {
        getFavoritedCourses()
        getDownloadedCourses()
    }

    /**
     * Uses postValue, so it works from the main thread, where getDownloadedCourses calls it, and
     * from background threads too.
     */
    fun handleDownloadedCoursesSuccess(courses: List<PedagogicalProject>) {
        downloadCourses.postValue(courses)
    }

    /**
     * Warning is handled the same way as Failure. Network, server and unknown failures each build
     * an error ApiResponse. Empty changes neither the lists nor the view state.
     */
    private fun handleFavoritedCoursesSuccess(res: Resource<List<PedagogicalProject>>) {
        when (res) {
            is Resource.Success -> handleFavoritesSuccess(res.data)
            is Resource.Failure -> handleFailure(res.apiResponse)
            is Resource.Warning -> handleFailure(res.apiResponse)
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.Empty -> Unit
        }
    }

    /**
     * The Error state is dropped unless Loading is still pending.
     */
    private fun handleFailure(apiResponse: ApiResponse) {
        hideLoadingIfShould(PersonalCoursesViewState.Error(apiResponse))
    }

    /**
     * The list is always posted, and only the Success state depends on the loading flag.
     */
    private fun handleFavoritesSuccess(courses: List<PedagogicalProject>) {
        favoriteCourses.postValue(courses)
        hideLoadingIfShould(PersonalCoursesViewState.Success)
    }

    /**
     * This handler and the two below differ only in the string resource they put into the error
     * ApiResponse.
     */
    private fun handleNetworkFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_network)
            )
        )
    }

    private fun handleServerFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_server)
            )
        )
    }

    private fun handleUnknownFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_unknown)
            )
        )
    }

    /**
     * Returns the current snapshot. Because postValue delivers asynchronously, it can still be
     * null just after the DAO read finishes.
     */
    fun getDownloadCourses() = downloadCourses.value

    fun getDownloadedCourses() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs the DAO query off the main thread.
            val downloadedCourses = projectDao.getAll()

            withContext(Dispatchers.Main) {
                handleDownloadedCoursesSuccess(downloadedCourses)
            }
        }
    }

    fun getDownloadsLive(): LiveData<List<PedagogicalProject>?> = downloadCourses
    /**
     * Returns the current snapshot, which stays null until a Success result has been posted.
     */
    fun getFavoriteCourses() = favoriteCourses.value

    fun getFavoritedCourses() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on an IO thread. Loading is posted before the repository call, so observers see
            // it first.
            showLoadingIfShould()
            val res = courseRepository.getFavoriteCourses()

            // Runs on the same IO thread. Every handler posts its values rather than setting them.
            handleFavoritedCoursesSuccess(res)
        }
    }

    fun getFavoritesLive(): LiveData<List<PedagogicalProject>?> = favoriteCourses

    /**
     * For example, after a single show, the first call posts newState and clears the flag, and a
     * second call posts nothing until another show.
     */
    fun hideLoadingIfShould(newState: PersonalCoursesViewState) {
        if (isShowingLoading) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }

    fun removeConsultingFavorite(
        video: ConsultingClass?,
        module: ConsultingModules?,
        course: Consulting?,
        subject: ConsultingSubject?
    ) {
        viewModelScope.launch {
            // A null course or null video sends a null id to the repository instead of skipping
            // the call.
            val courseId = course?.id
            val videoId = video?.classId
            courseRepository.removeConsultingFavorite(courseId, videoId)
        }
    }

    fun removeFavorite(
        video: Video,
        module: Module,
        course: Course,
        subject: Subject
    ): Job {
        // Returns the Job so callers can wait on the removal or cancel it.
        return viewModelScope.launch {
            // A null sambaId or matrixId throws NullPointerException inside the launched
            // coroutine, not at the call site.
            val videoId = video.sambaId!!
            val moduleId = module.matrixId!!.toString()
            val subjectId = subject.id.toString()
            val courseId = course.id.toString()

            courseRepository.removeFavorite(subjectId, videoId, courseId, moduleId)
        }
    }

    fun saveConsultingFavorite(
        video: ConsultingClass?,
        module: ConsultingModules?,
        course: Consulting?,
        subject: ConsultingSubject?,
        position: Int,
        moduleNumber: Int,
        week: String?
    ) {
        // If any of the four arguments is null, nothing is saved and no coroutine is launched.
        if (video != null && module != null && course != null && subject != null) {
            viewModelScope.launch {
                val courseId = course.id
                val courseTitle = course.name
                val secondarySubtitle = " "
                val cmsTenant = "YOUR_SAMBA_PROJECT_KEY"
                val apiUrl = "http://api.sambavideos.sambatech.com"
                val startDate = course.startDate
                val endDate = course.endDate
                val subjectTitle = subject.name
                // This uses the first teacher. A null or empty teacher list leaves the name out of
                // the title, as a null week leaves the week out.
                val videoTitle = "${subject.teacher?.firstOrNull()?.name.orEmpty()} - Semana " + week.orEmpty()
                val thumbUrl = subject.teacher?.firstOrNull()?.pictureUrl
                // Module and position are stored one-based
                val order = moduleNumber + 1
                // For example, moduleNumber 0 and position 2 give order 1 and singleViews 3.
                val singleViews = position + 1
                val videoId = video.classId
                val videoName = video.name
                val moduleName = module.name

                courseRepository.saveConsultingFavorite(
                    courseId,
                    courseTitle,
                    secondarySubtitle,
                    cmsTenant,
                    apiUrl,
                    startDate,
                    endDate,
                    subjectTitle,
                    videoTitle,
                    thumbUrl,
                    order,
                    singleViews,
                    videoId,
                    videoName,
                    moduleName
                )
            }
        }
    }

    fun saveFavorite(
        video: Video,
        module: Module,
        course: Course,
        subject: Subject,
        position: Int
    ): Job {
        // A null sambaId, sambaTitle, position or matrixId throws inside this coroutine, and the
        // repository is not called.
        return viewModelScope.launch {
            val videoId = video.sambaId!!
            val videoName = video.sambaTitle!!
            // The position is passed unchanged, so 2 becomes "2", whereas saveConsultingFavorite
            // adds one.
            val singleViews = position.toString()
            val moduleOrder = module.position!!
            val moduleId = module.matrixId!!.toString()
            val subjectId = subject.id.toString()
            val courseId = course.id.toString()
            courseRepository.saveFavorite(
                subjectId,
                moduleOrder,
                singleViews,
                videoId,
                videoName,
                courseId,
                moduleId
            )
        }
    }

    /**
     * Repeated calls post Loading only once until hideLoadingIfShould clears the flag.
     */
    fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            viewState.postValue(PersonalCoursesViewState.Loading)
        }
    }

    fun viewStateLive(): LiveData<PersonalCoursesViewState> = viewState
}
