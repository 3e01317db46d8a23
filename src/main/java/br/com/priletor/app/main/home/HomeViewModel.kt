/*
 * Drives the home screen by loading consultings, last videos, campaigns, courses and live-event
 * status through repositories and exposing each result as LiveData. Each request shows one shared
 * loading state, sets its own done flag, and routes its Resource result through a handler that
 * posts the data or turns the failure into an error view state. Loading clears only after the
 * courses, campaigns, consultings and last-videos flags are all set, which then resets the flags
 * and starts the renewal lookup. Courses and consultings are read from CourseCacheManager first
 * and written back to it on success, and the renewal lookup reads the same cache. Planner access
 * and token requests run separately and report through their own LiveData or the alert stream.
 */
package br.com.priletor.app.main.home

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.priletor.R
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.api.matrix.models.LastVideos
import br.com.priletor.api.matrix.models.UserPlanner
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.models.User
import br.com.priletor.app.liveevents.repository.LiveEventsRepository
import br.com.priletor.app.main.home.campaing.repository.CampaingRepository
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.app.main.home.course.models.Matriz
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.ResourceUtil

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The constructor's init block starts the requests at once, so the repositories and the user
 * session must be usable before construction returns.
 */
class HomeViewModel(
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val userSession: UserSession,
    private val courseRepository: CourseRepository,
    private val campaingRepository: CampaingRepository,
    private val liveEventsRepository: LiveEventsRepository,
    private val resourceUtil: ResourceUtil,
    private val connectionUtil: ConnectionUtil,
    private val courseCacheManager: CourseCacheManager,
    private val courseMapper: CourseMapper
) : ViewModel() {
    /**
     * Each handle lets a later call or a cancel method stop the matching running request; live
     * events and campaigns reuse theirs by cancelling the previous job first.
     */
    private var campaingJob: Job? = null
    private var campaingsJob: Job? = null
    private var consultingJob: Job? = null
    private var courseJob: Job? = null
    private var liveEventsJob: Job? = null
    private var lastVideosJob: Job? = null

    /**
     * These four flags are the rule for clearing loading; a request sets its flag after its
     * repository call returns, and a cancel method sets it instead when the job is cancelled
     * before that point.
     */
    private var didCoursesRequest = false
    private var didConsultingRequest = false
    private var didCampaingsRequest = false
    private var didLastVideosRequest = false

    /**
     * True from the first showLoadingIfShould until hideLoadingIfShould or
     * hideLoadingIfCancelRequest clears it, so one Loading state covers several parallel requests.
     */
    private var isShowingLoading = false

    private val viewState = MutableLiveData<HomeViewState>()
    /**
     * Each posted array is read as a title followed by a message, as built in
     * getAcessoAlunoPlanner.
     */
    private val alertMutableLiveData = MutableLiveData<Array<String>>()
    private val coursesMutableLive: MutableLiveData<List<Course>?> =
        MutableLiveData<List<Course>?>().apply { value = null }
    private val campaingsMutableLive: MutableLiveData<List<Campaing>?> =
        MutableLiveData<List<Campaing>?>().apply { value = null }
    private val consultingsMutableLive: MutableLiveData<List<Consulting>?> =
        MutableLiveData<List<Consulting>?>().apply { value = null }
    private val lastVideosMutableLive: MutableLiveData<List<LastVideos>?> =
        MutableLiveData<List<LastVideos>?>().apply { value = null }
    private val hasLiveEventsMutableLive: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>().apply { value = null }
    private val campaingMutableLive: MutableLiveData<List<Campaing>?> =
        MutableLiveData<List<Campaing>?>().apply { value = null }
    private val tokenMutableLiveData: MutableLiveData<String?> =
        MutableLiveData<String?>().apply { value = null }
    private val plannerMutableLiveData: MutableLiveData<String?> =
        MutableLiveData<String?>().apply { value = null }
    private val cursosAptosRenovarMutableLiveData: MutableLiveData<CursosRenovacao?> =
        MutableLiveData<CursosRenovacao?>().apply { value = null }

    companion object {
        const val NUMBER_OF_SUBJECTS = 7
        const val PROGRESS_MULTIPLICATOR = 10
    }

    /**
     * getCourses is not called here, so didCoursesRequest stays false until getCourses or
     * cancelJobCourses sets it.
     */
    init {
        getConsultings()
        getLastVideos()
        getCampaingsDetails()
        checkLiveEvents()
        getUser()
    }

    /**
     * Example: with courses, campaigns and consultings done and last videos still pending, this
     * returns false and loading stays visible.
     */
    private fun didAllRequests(): Boolean {
        return didCoursesRequest && didCampaingsRequest && didConsultingRequest && didLastVideosRequest
    }

    /**
     * Every result type is mapped: Warning is handled like Failure, the three failure types
     * without a response become a localized error message, and Empty changes nothing.
     */
    internal fun handleCampaingsResult(state: Resource<List<Campaing>>) {
        when (state) {
            is Resource.Success -> handleCampaingsSuccess(state.dataIfSuccess)
            is Resource.Failure -> handleFailure(state.apiResponse)
            is Resource.Warning -> handleFailure(state.apiResponse)
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.Empty -> {}
        }
    }

    /**
     * Posts the list even when it is null and then tries to clear loading with a success state.
     */
    private fun handleCampaingsSuccess(data: List<Campaing>?) {
        campaingsMutableLive.postValue(data)
        hideLoadingIfShould(HomeViewState.Success)
    }

    private fun handleConsultingResult(state: Resource<List<Consulting>>) {
        when (state) {
            is Resource.Success -> handleConsultingSuccess(state.dataIfSuccess)
            is Resource.Failure -> handleFailure(state.apiResponse)
            is Resource.Warning -> handleFailure(state.apiResponse)
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.Empty -> {}
        }
    }

    /**
     * The data must be non-null here, since the cache update uses !!; the cache is written before
     * the list is posted, so getAptosRenovar can read it later.
     */
    private fun handleConsultingSuccess(data: List<Consulting>?) {
        courseCacheManager.updateConsultingList(data!!)
        consultingsMutableLive.postValue(data)
        hideLoadingIfShould(HomeViewState.Success)
    }

    internal fun handleCoursesResult(state: Resource<List<Matriz>>) {
        when (state) {
            is Resource.Success -> handleCoursesSuccess(state.dataIfSuccess)
            is Resource.Failure -> handleFailure(state.apiResponse)
            is Resource.Warning -> handleFailure(state.apiResponse)
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.Empty -> {}
        }
    }

    /**
     * A null list becomes empty and matrices without a pedagogical project are dropped; for
     * example, three matrices with one null project give two projects to the mapper.
     */
    private fun handleCoursesSuccess(data: List<Matriz>?) {
        val pedagogicalProjects = data?.mapNotNull { it.pedagogicalProject } ?: listOf()
        val coursesFromPedagogical = courseMapper.mapfromPedagogicalProject(pedagogicalProject = pedagogicalProjects)
        courseCacheManager.updateCourseList(coursesFromPedagogical)
        coursesMutableLive.postValue(coursesFromPedagogical)
        hideLoadingIfShould(HomeViewState.Success)
    }

    /**
     * A response whose type equals 2 marks the consulting request as done and counts as success;
     * any other type clears loading with an error state, but only when all tracked requests have
     * finished.
     */
    private fun handleFailure(error: ApiResponse) {
        //Se der falha no consulting avisa para continuar fluxo.
        if (error.type == 2) {
            didConsultingRequest = true
            hideLoadingIfShould(HomeViewState.Success)
        } else {
            hideLoadingIfShould(HomeViewState.Error(error))
        }
    }

    private fun handleLastVideosResult(state: Resource<List<LastVideos>>) {
        when (state) {
            is Resource.Success -> handleLastVideosSuccess(state.dataIfSuccess)
            is Resource.Failure -> handleFailure(state.apiResponse)
            is Resource.Warning -> handleFailure(state.apiResponse)
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.Empty -> {}
        }
    }

    private fun handleLastVideosSuccess(data: List<LastVideos>?) {
        lastVideosMutableLive.postValue(data)
        hideLoadingIfShould(HomeViewState.Success)
    }

    private fun handleLiveEventsResult(state: Resource<Boolean>) {
        when (state) {
            is Resource.Success -> handleLiveEventsSuccess(state.dataIfSuccess)
            is Resource.Failure -> handleFailure(state.apiResponse)
            is Resource.Warning -> handleFailure(state.apiResponse)
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.Empty -> {}
        }
    }

    /**
     * Live events are not among the tracked flags, so a success here does not try to clear
     * loading, while a failure still goes through handleFailure.
     */
    private fun handleLiveEventsSuccess(data: Boolean?) {
        hasLiveEventsMutableLive.postValue(data)
    }

    /**
     * This and the next two helpers wrap a localized string in an ApiResponse of type
     * ApiResponseType.ERROR.value, so every failure reaches handleFailure in the same shape.
     */
    private fun handleNetworkFailure() {
        val errorStr = resourceUtil.getString(R.string.error_network)
        handleFailure(ApiResponse(ApiResponseType.ERROR.value, errorStr))
    }

    private fun handleServerFailure() {
        val errorStr = resourceUtil.getString(R.string.error_server)
        handleFailure(ApiResponse(ApiResponseType.ERROR.value, errorStr))
    }

    private fun handleUnknownFailure() {
        val errorStr = resourceUtil.getString(R.string.error_unknown)
        handleFailure(ApiResponse(ApiResponseType.ERROR.value, errorStr))
    }

    /**
     * Used only after cancelling; it clears loading whether or not all requests finished, resets
     * the flags for the next round and does not start the renewal lookup.
     */
    private fun hideLoadingIfCancelRequest() {
        if (isShowingLoading) {
            isShowingLoading = false
            didCoursesRequest = false
            didCampaingsRequest = false
            didConsultingRequest = false
            didLastVideosRequest = false
            viewState.postValue(HomeViewState.Success)
        }
    }

    /**
     * Resetting the flags makes the next loading round wait for all four requests again, and
     * getAptosRenovar runs only here, after the cached courses and consultings may have been
     * updated.
     */
    private fun hideLoadingIfShould(data: HomeViewState) {
        if (isShowingLoading && didAllRequests()) {
            isShowingLoading = false
            didCoursesRequest = false
            didCampaingsRequest = false
            didConsultingRequest = false
            didLastVideosRequest = false
            viewState.postValue(data)
            getAptosRenovar()
        }
    }

    /**
     * Posts Loading only once per round; calls made while loading is already shown do nothing.
     */
    internal fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            viewState.postValue(HomeViewState.Loading)
        }
    }

    fun alertLive(): LiveData<Array<String>> {
        return alertMutableLiveData
    }

    fun campaingLive(): LiveData<List<Campaing>?> {
        return campaingMutableLive
    }

    /**
     * The cancel methods run before the reset so that their flag updates are overwritten by
     * hideLoadingIfCancelRequest instead of clearing loading with a stale state.
     */
    fun cancelAllJobs() {
        cancelJobCourses()
        cancelJobLastVideos()
        cancelJobCampaing()
        cancelJobLiveEvents()
        cancelJobConsulting()
        hideLoadingIfCancelRequest()
    }

    /**
     * A cancelled coroutine never reaches its own flag assignment, so the flag is set here; the
     * flag is untouched when no job was ever started.
     */
    fun cancelJobCampaing() {
        campaingJob?.let {
            campaingJob?.cancel()
            didCampaingsRequest = true
        }
    }

    fun cancelJobConsulting() {
        consultingJob?.let {
            consultingJob?.cancel()
            didConsultingRequest = true
        }

    }

    fun cancelJobCourses() {
        courseJob?.let {
            courseJob?.cancel()
            didCoursesRequest = true
        }

    }

    fun cancelJobLastVideos() {
        lastVideosJob?.let {
            lastVideosJob?.cancel()
            didLastVideosRequest = true
        }

    }

    /**
     * Unlike the other cancel methods, this sets no flag because live events are not part of
     * didAllRequests.
     */
    fun cancelJobLiveEvents() {
        liveEventsJob?.let { liveEventsJob?.cancel() }
    }

    fun checkLiveEvents() {
        liveEventsJob?.let { liveEventsJob?.cancel() }
        liveEventsJob = viewModelScope.launch {
            val result = liveEventsRepository.checkLiveEvents()
            handleLiveEventsResult(result)
        }
    }

    fun cursosAptosRenovarLive(): LiveData<CursosRenovacao?> {
        return cursosAptosRenovarMutableLiveData
    }

    /**
     * Fetches the planner access data and then checks its URL; only an explicit false from the
     * check raises the alert, so a true result or a failed check both post the URL.
     */
    fun getAcessoAlunoPlanner(userPlanner: UserPlanner) {
        viewModelScope.async {
            val result = courseRepository.getAcessoAlunoPlanner(userPlanner)
            result.dataIfSuccess?.let {
                val test = courseRepository.testPlannerUrl(it.plannerURL!!)
                if (test.dataIfSuccess?.result == false) {
                    alertMutableLiveData.postValue(
                        arrayOf(
                            "Atenção",
                            resourceUtil.getString(R.string.planner_alert)
                        )
                    )
                } else {
                    plannerMutableLiveData.postValue(it.plannerURL)
                }
            }
        }.invokeOnCompletion { cause ->
            if (cause != null && cause !is CancellationException) {
                // Any exception other than cancellation, including one from the !! on plannerURL,
                // ends here as a generic alert.
                alertMutableLiveData.postValue(arrayOf("Atenção", resourceUtil.getString(R.string.error_unknown)))
            }
        }
    }

    /**
     * Gathers enrollment ids from cached courses and consultings; for example, courses with ids 10
     * and 11 plus a consulting with "12" give [10, 11, 12].
     */
    fun getAptosRenovar() {
        val listCurses = courseCacheManager.getCourses()
        val listConsultings = courseCacheManager.getConsultings()
        val listId = arrayListOf<Int>()
        listCurses?.forEach {
            listId.add(it.enrollmentId!!)
        }
        listConsultings?.forEach {
            listId.add(it.idMatricula!!.toInt())
        }
        // No request is made when both caches are empty or missing, and a failed result leaves the
        // renewal LiveData unchanged.
        if (listId.size > 0) {
            viewModelScope.async {
                val result = courseRepository.getCursosParaRenovacao(listId)
                result.dataIfSuccess?.let {
                    cursosAptosRenovarMutableLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Posts to both campaign LiveData objects on success: here directly and through
     * handleCampaingsResult; it does nothing when the session has no user id yet.
     */
    fun getCampaings() {
        campaingJob?.let {
            campaingJob?.cancel()
        }
        val userData = userSession.userData.value
        userData?.id?.let { id ->
            campaingJob = viewModelScope.launch {
                showLoadingIfShould()
                val state = campaingRepository.getCampaings(id)
                didCampaingsRequest = true
                // postValue delivers the value later on the main thread, so readers of .value may
                // still see the previous list.
                if (state is Resource.Success) campaingMutableLive.postValue(state.dataIfSuccess)
                handleCampaingsResult(state)
            }
        }
    }

    /**
     * Shares didCampaingsRequest with getCampaings but keeps its own job, so cancelJobCampaing
     * does not stop this request.
     */
    fun getCampaingsDetails() {
        campaingsJob?.let {
            campaingsJob?.cancel()
        }
        val userData = userSession.userData.value
        userData?.id?.let { id ->
            campaingsJob = viewModelScope.launch {
                showLoadingIfShould()
                val state = campaingRepository.getCampaings(id)
                didCampaingsRequest = true
                handleCampaingsResult(state)
            }
        }
    }

    fun getCampaingsLive(): LiveData<List<Campaing>?> {
        return campaingsMutableLive
    }

    /**
     * A cache hit posts the cached list and marks the request done without showing loading; only a
     * cache miss fetches from the repository.
     */
    fun getConsultings() {
        val consultings = courseCacheManager.getConsultings()
        if (consultings != null) {
            consultingsMutableLive.postValue(consultings)
            didConsultingRequest = true
        } else {
            consultingJob = viewModelScope.launch {
                showLoadingIfShould()
                val state = courseRepository.getConsultings()
                didConsultingRequest = true
                handleConsultingResult(state)
            }
        }
    }

    fun getConsultingsLive(): LiveData<List<Consulting>?> {
        return consultingsMutableLive
    }

    /**
     * On a cache miss, the request runs only when the user has enrolledCourses; otherwise nothing
     * is fetched and didCoursesRequest stays false.
     */
    fun getCourses() {
        val courses = courseCacheManager.getCourses()
        if (courses != null) {
            coursesMutableLive.postValue(courses)
            didCoursesRequest = true
        } else {
            val userData = userSession.userData.value
            if (userData?.enrolledCourses != null) {
                courseJob = viewModelScope.launch {
                    showLoadingIfShould()
                    val state = courseRepository.getCourses()
                    didCoursesRequest = true
                    handleCoursesResult(state)
                }
            }
        }
    }

    fun getCoursesLive(): LiveData<List<Course>?> {
        return coursesMutableLive
    }

    /**
     * Returns the first cached course's enrollment id and turns loading on as a side effect; that
     * loading is cleared only by hideLoadingIfShould or the cancel path.
     */
    fun getIdMatriculaMatrix(): String? {
        val courseList = courseCacheManager.getCourses()
        if (courseList != null && courseList.isNotEmpty()) {
            showLoadingIfShould()
            return courseList[0].enrollmentId.toString()
        } else {
            return null
        }

    }

    fun getLastVideos() {
        lastVideosJob = viewModelScope.launch {
            showLoadingIfShould()
            val state = courseRepository.getLastVideos()
            didLastVideosRequest = true
            handleLastVideosResult(state)
        }
    }

    fun getLastVideosLive(): LiveData<List<LastVideos>?> {
        return lastVideosMutableLive
    }

    /**
     * Fetches a token for the enrollment and posts the URL with its placeholder filled, and then
     * tries to clear loading with a success state.
     */
    fun getToken(idMatricula: String, url: String?) {
        viewModelScope.launch {
            val state = courseRepository.getToken(idMatricula)
            val token = state.dataIfSuccess?.token
            // The error is raised only when the URL needs the placeholder filled; a URL without it
            // is posted unchanged even if the token call failed.
            if (url?.contains("[st_token]") == true && token == null) {
                handleUnknownFailure()
                return@launch
            }

            // Replaces every "[st_token]" placeholder. Example: "a?t=[st_token]" with token "abc"
            // becomes "a?t=abc". If the token call fails, an error is reported instead. A null url
            // is posted as null.
            var url = url?.replace("[st_token]", token.toString())
            tokenMutableLiveData.postValue(url)
            hideLoadingIfShould(HomeViewState.Success)

        }
    }

    fun getUser(): User? {
        return getUserLive().value
    }

    /**
     * Filters the last delivered course list, so this returns null before any courses are posted;
     * the next method splits the same list the other way.
     */
    fun getUserActiveCourses(): List<Course>? {
        return coursesMutableLive.value?.filter { course ->
            course.isActive
        }
    }

    fun getUserInactiveCourses(): List<Course>? {
        return coursesMutableLive.value?.filter { course ->
            !course.isActive
        }
    }

    fun getUserLive(): LiveData<User> {
        return userSession.userDataLive()
    }

    fun hasLiveEventsLive(): LiveData<Boolean?> {
        return hasLiveEventsMutableLive
    }

    fun plannerLive(): LiveData<String?> {
        return plannerMutableLiveData
    }

    fun tokenLive(): LiveData<String?> {
        return tokenMutableLiveData
    }

    fun viewStateLive(): LiveData<HomeViewState> {
        return viewState
    }
}
