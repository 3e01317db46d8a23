/*
 * Fetches live events when constructed and on each later call to getLiveEvents, keeping the list
 * in liveEventsMutableLive and a LiveEventsViewState in a separate LiveData. Each fetch runs in
 * viewModelScope: it posts Loading, awaits the repository, and maps the Resource result to Success
 * or to an Error carrying an ApiResponse. The three list getters split the latest list by
 * comparing each snippet's broadcast content with localized strings.
 */
package br.com.priletor.app.liveevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.models.LiveEvent
import br.com.priletor.app.liveevents.repository.LiveEventsRepository
import br.com.priletor.util.ResourceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveEventsViewModel(
    private val resourceUtil: ResourceUtil,
    private val liveEventsRepository: LiveEventsRepository
) :
    ViewModel() {

    /**
     * Keeps Loading from being posted twice; showLoadingIfShould sets it, and it is cleared only
     * when hideLoadingIfShould posts a final state.
     */
    private var isShowingLoading = false

    private val viewState = MutableLiveData<LiveEventsViewState>()

    private var job: Job? = null

    /**
     * Set before the first launch and never reset, so didAllRequests is true from the first fetch
     * on.
     */
    private var didLiveEventsRequest = false

    private val didAllRequests: Boolean
        get() = didLiveEventsRequest

    val liveEventsMutableLive: MutableLiveData<List<LiveEvent>?> =
        MutableLiveData()

    fun viewStateLive(): LiveData<LiveEventsViewState> = viewState

    /**
     * Returns null until a list is posted, and events with a null snippet match none of the three
     * getters; a list with one live, one upcoming and one none event yields one item from each.
     */
    val liveEventsLive: List<LiveEvent>? get() {
        return liveEventsMutableLive.value?.filter {
            it.snippet?.liveBroadcastContent == resourceUtil.getString(R.string.live)
        }
    }

    val upcomingEvents: List<LiveEvent>? get() {
        return liveEventsMutableLive.value?.filter {
            it.snippet?.liveBroadcastContent == resourceUtil.getString(R.string.upcoming)
        }
    }

    val noneEvents: List<LiveEvent>? get() {
        return liveEventsMutableLive.value?.filter {
            it.snippet?.liveBroadcastContent == resourceUtil.getString(R.string.none)
        }
    }

    /**
     * The list starts null, so the getters return null until the first success.
     */
    init {
        liveEventsMutableLive.value = null
        getLiveEvents()
    }

    private fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            viewState.postValue(LiveEventsViewState.Loading)
        }
    }

    /**
     * Only a shown Loading is replaced, so a result that arrives while isShowingLoading is false
     * posts no state.
     */
    private fun hideLoadingIfShould(newState: LiveEventsViewState) {
        if (isShowingLoading && didAllRequests) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }

    private fun handleLiveEventsSuccess(courses: List<LiveEvent>) {
        liveEventsMutableLive.postValue(courses)
        hideLoadingIfShould(LiveEventsViewState.Success)
    }

    private fun handleFailure(apiResponse: ApiResponse) {
        hideLoadingIfShould(LiveEventsViewState.Error(apiResponse))
    }

    /**
     * The three failure helpers build an error ApiResponse from a localized message and pass it on
     * to handleFailure.
     */
    private fun handleUnknownFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_unknown)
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

    private fun handleNetworkFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_network)
            )
        )
    }

    /**
     * Empty changes nothing, so Loading stays shown and isShowingLoading stays true until a later
     * fetch ends with another result.
     */
    private fun handleResult(resource: Resource<List<LiveEvent>>) {
        when (resource) {
            is Resource.Success -> handleLiveEventsSuccess(resource.data)
            is Resource.Failure -> handleFailure(resource.apiResponse)
            is Resource.Warning -> handleFailure(resource.apiResponse)
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.Empty -> {}
        }
    }

    /**
     * Cancels any fetch in flight so that only the newest one reaches handleResult; a call made
     * while Loading is shown posts no second Loading.
     */
    fun getLiveEvents() {
        job?.cancel()
        didLiveEventsRequest = true
        job = viewModelScope.launch {
            showLoadingIfShould()
            val resource = liveEventsRepository.getLiveEvents()
            handleResult(resource)
        }
    }
}
