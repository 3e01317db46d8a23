/*
 * Loads the active chats from the repository in a coroutine and exposes two streams, the chat list
 * and a view state. Each call cancels any load still running, posts Loading when none is open, and
 * then turns the repository result into Success or an Error carrying an ApiResponse. The
 * isShowingLoading flag pairs each Loading with one closing state, so a result that arrives with
 * no open Loading posts nothing. Failures that carry no response get a fixed error text from
 * resources.
 */
package br.com.priletor.app.chat.activechats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.models.ActiveChat
import br.com.priletor.app.chat.repository.ChatRepository
import br.com.priletor.util.ResourceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActiveChatsListViewModel(
    private val resourceUtil: ResourceUtil,
    private val chatRepository: ChatRepository
) : ViewModel() {

    private val viewState = MutableLiveData<ActiveChatsListViewState>()
    /**
     * True between a posted Loading and its closing state; it is checked and flipped only by the
     * two *IfShould helpers.
     */
    private var isShowingLoading: Boolean = false

    private val activeChatsMutableLive = MutableLiveData<List<ActiveChat>>().apply {
        value = null
    }

    fun activeChatsLive(): LiveData<List<ActiveChat>> = activeChatsMutableLive

    private var job: Job? = null

    fun listActiveChats() {
        // Stops an older load from posting its result after a newer one has started.
        job?.cancel()
        job = viewModelScope.launch {
            // If the cancelled job left the flag set, no second Loading is posted, and this job's
            // result still closes the open one.
            showLoadingIfShould()
            handleResult(chatRepository.listActiveChats())
        }
    }

    fun viewStateLive(): LiveData<ActiveChatsListViewState> = viewState

    /**
     * Warning is handled as a failure, so it closes the spinner with an Error just like Failure
     * does.
     */
    private fun handleResult(resource: Resource<List<ActiveChat>>) {
        when (resource) {
            is Resource.Success -> handleChatMessagesSuccess(resource.data)
            is Resource.Failure -> handleFailure(resource.apiResponse)
            is Resource.Warning -> handleFailure(resource.apiResponse)
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.UnknownFailure -> handleUnknownFailure()
            else -> Unit
        }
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

    private fun handleNetworkFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_network)
            )
        )
    }

    private fun handleFailure(apiResponse: ApiResponse) {
        hideLoadingIfShould(
            ActiveChatsListViewState.Error(apiResponse)
        )
    }

    private fun handleChatMessagesSuccess(chats: List<ActiveChat>) {
        // Set at once, before Success is posted: Success may take the slot of a Loading not yet
        // delivered, which runs before a list posted now would, so the fragment finds the new list.
        activeChatsMutableLive.value = chats
        hideLoadingIfShould(ActiveChatsListViewState.Success)
    }

    private fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            // postValue hands the value to the main thread later, and if values are posted faster
            // than that, only the last is delivered; a quick Loading then Success reaches the
            // fragment as Success alone.
            viewState.postValue(ActiveChatsListViewState.Loading)
        }
    }

    private fun hideLoadingIfShould(newState: ActiveChatsListViewState) {
        if (isShowingLoading) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }
}
