/*
 * Drives a chat screen. listChatMessages and postChatMessage each run a repository call for
 * enrollmentId and matrixId, and handleResult routes the Resource either into the message list or
 * into a view state. The isShowingLoading flag pairs each Loading post with at most one result
 * post. Each new call cancels the previous job, so only one request runs at a time.
 */
package br.com.priletor.app.chat.chatmessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.models.ChatMessage
import br.com.priletor.api.user.models.User
import br.com.priletor.app.chat.repository.ChatRepository
import br.com.priletor.util.ResourceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatViewModel(
    internal val userSession: UserSession,
    private val resourceUtil: ResourceUtil,
    private val chatRepository: ChatRepository
) : ViewModel() {

    private val viewState: MutableLiveData<ChatViewState> = MutableLiveData()
    fun viewStateLive(): LiveData<ChatViewState> = viewState
    /**
     * Starts explicitly at null, so observers receive null until the first successful load or post
     * replaces it.
     */
    private val chatMessagesMutableLive = MutableLiveData<List<ChatMessage>>().apply { this.value = null }
    fun chatMessagesLive(): LiveData<List<ChatMessage>> = chatMessagesMutableLive

    val userLive: LiveData<User> get() = userSession.userDataLive()

    /**
     * Is null while the session LiveData holds no user yet.
     */
    val user: User? get() = userLive.value

    private var isShowingLoading: Boolean = false

    private var job: Job? = null


    /**
     * Both requests read these when they run, so set them first; if left unset, 0 is sent to the
     * repository.
     */
    var matrixId: Int = 0
    var enrollmentId: Int = 0
    var occourrenceId: Int = 0

    fun listChatMessages() {
        // If a job is cancelled after it showed Loading, the flag stays true, so the next call
        // posts no second Loading and its result ends that loading phase.
        job?.cancel()
        job = viewModelScope.launch {
            showLoadingIfShould()
            handleResult(
                chatRepository.listChatMessages(
                    enrollmentId,
                    matrixId
                )
            )
        }
    }

    fun postChatMessage(message: String) {
        // Posting also cancels a pending list load; the messages returned by the post then replace
        // the whole list.
        job?.cancel()
        job = viewModelScope.launch {
            showLoadingIfShould()
            handleResult(
                chatRepository.postChatMessages(
                    message,
                    enrollmentId,
                    matrixId
                )
            )
        }
    }


    private fun handleResult(result: Resource<List<ChatMessage>>) {
        // Warning and Failure pass on the server's ApiResponse, while the three response-less
        // failures get a local ERROR with a localized message; Empty posts nothing, so the state
        // stays Loading.
        when (result) {
            is Resource.Success -> handleChatMessagesSuccess(result.dataIfSuccess)
            is Resource.Warning -> handleFailure(result.apiResponse)
            is Resource.Failure -> handleFailure(result.apiResponse)
            is Resource.ServerFailure -> handleServerFailure()
            is Resource.NetworkFailure -> handleNetworkFailure()
            is Resource.UnknownFailure -> handleUnknownFailure()
            is Resource.Empty -> Unit
        }
    }

    private fun handleChatMessagesSuccess(chatMessages: List<ChatMessage>?) {
        // The list is set at once, before the state change is posted (see ActiveChatsListViewModel).
        chatMessagesMutableLive.value = chatMessages

        hideLoadingIfShould(ChatViewState.Success)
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

    private fun handleUnknownFailure() {
        handleFailure(
            ApiResponse(
                ApiResponseType.ERROR.value,
                resourceUtil.getString(R.string.error_unknown)
            )
        )
    }


    // Responses of type 2 are not shown as an error
    private fun handleFailure(apiResponse: ApiResponse) =
        when (apiResponse.type) {
            // Type 2 ends loading as Success but leaves the message list unchanged.
            2 -> hideLoadingIfShould(ChatViewState.Success)
            else -> hideLoadingIfShould(ChatViewState.Error(apiResponse))
        }

    private fun showLoadingIfShould() {
        if (!isShowingLoading) {
            isShowingLoading = true
            viewState.postValue(ChatViewState.Loading)
        }
    }

    /**
     * Posts newState only if Loading was shown, so one loading phase never yields two results.
     */
    private fun hideLoadingIfShould(newState: ChatViewState) {
        if (isShowingLoading) {
            isShowingLoading = false
            viewState.postValue(newState)
        }
    }
}
