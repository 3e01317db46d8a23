/*
 * Holds the evaluation form's state: questions load as soon as the view model is created, and
 * evaluate sends the collected grades and comment. Each request reports through its own LiveData
 * state, moving to Loading and then to Success or Error, while the questions list is published
 * separately. Every failure kind (API error, warning, network, server, unknown) becomes an Error
 * carrying an ApiResponse, the last three built with a localized message. Callers set subjectId
 * and comment and add grades before calling evaluate.
 */
package br.com.priletor.app.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.models.EvaluationQuestion
import br.com.priletor.app.evaluation.repository.EvaluationRepository
import br.com.priletor.util.ResourceUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EvaluateViewModel(private val resourceUtil: ResourceUtil,
                        private val evaluationRepository: EvaluationRepository) : ViewModel() {

    /**
     * Each request has its own job, so starting one again cancels only its own earlier run.
     */
    private var job: Job? = null
    private var questionsJob: Job? = null

    /**
     * Maps criterion id to grade; a repeated addGrade for the same criterion replaces the earlier
     * value, e.g. addGrade(3, 5) then addGrade(3, 4) leaves {3=4}.
     */
    private var grades: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Stays 0 unless a caller sets it, and is sent as is by evaluate.
     */
    var subjectId : Int = 0
    var comment : String? = null

    private val questionsMutable = MutableLiveData<List<EvaluationQuestion>>()
    /**
     * Sending and loading keep separate states, so an error in one never appears as the other's
     * outcome.
     */
    private val evaluationViewState = MutableLiveData<EvaluateViewState>()
    private val questionsViewState = MutableLiveData<EvaluateViewState>()
    
    init {
        // Loading starts at construction; observers attached later still get the current state,
        // since LiveData delivers its latest value to new observers.
        getQuestions()
    }

    //Handle Evaluation Result
    private fun handleSendEvaluationResult(result : Resource<ApiResponse>){
        // Warning is handled exactly like Failure; Empty posts nothing, so the state stays at the
        // Loading posted before the call.
        when (result) {
            is Resource.Success -> handleSendEvaluationSuccess()
            is Resource.Failure -> handleFailure(
                result.apiResponse,
                evaluationViewState
            )
            is Resource.Warning -> handleFailure(
                result.apiResponse,
                evaluationViewState
            )
            is Resource.NetworkFailure -> handleNetworkFailure(evaluationViewState)
            is Resource.ServerFailure -> handleServerFailure(evaluationViewState)
            is Resource.UnknownFailure -> handleUnknownFailure(evaluationViewState)
            is Resource.Empty -> Unit
        }
    }
    private fun handleSendEvaluationSuccess(){
        evaluationViewState.postValue(EvaluateViewState.Success)
    }

    //Handle Get Questions Result
    private fun handleGetQuestionsResult(result : Resource<List<EvaluationQuestion>>){
        // Same mapping as for sending, with every outcome written to questionsViewState.
        when (result) {
            is Resource.Success -> handleGetQuestionsSuccess(result.data)
            is Resource.Failure -> handleFailure(
                result.apiResponse,
                questionsViewState
            )
            is Resource.Warning -> handleFailure(
                result.apiResponse,
                questionsViewState
            )
            is Resource.NetworkFailure -> handleNetworkFailure(questionsViewState)
            is Resource.ServerFailure -> handleServerFailure(questionsViewState)
            is Resource.UnknownFailure -> handleUnknownFailure(questionsViewState)
            is Resource.Empty -> Unit
        }
    }
    private fun handleGetQuestionsSuccess(questions : List<EvaluationQuestion>){
        // The list is set at once, before the state is posted, so an observer reacting to Success
        // already finds the questions (see ActiveChatsListViewModel).
        questionsMutable.value = questions
        questionsViewState.postValue(EvaluateViewState.Success)
    }

    //Generic Handlers
    private fun handleFailure(apiResponse : ApiResponse, errorData : MutableLiveData<EvaluateViewState>) {
        // All failure paths end here, writing an Error with the response into whichever state
        // holder was passed in.
        errorData.postValue(
            EvaluateViewState.Error(
                apiResponse
            )
        )
    }
    private fun handleNetworkFailure(errorData : MutableLiveData<EvaluateViewState>) {
        // No server response exists for a network failure, so an ERROR-type response is built from
        // the localized network message.
        handleFailure(
            ApiResponse(ApiResponseType.ERROR.value, resourceUtil.getString(R.string.error_network)),
            errorData
        )
    }
    private fun handleServerFailure(errorData : MutableLiveData<EvaluateViewState>) {
        handleFailure(
            ApiResponse(ApiResponseType.ERROR.value, resourceUtil.getString(R.string.error_server)),
            errorData
        )
    }
    private fun handleUnknownFailure(errorData : MutableLiveData<EvaluateViewState>) {
        handleFailure(
            ApiResponse(ApiResponseType.ERROR.value, resourceUtil.getString(R.string.error_unknown)),
            errorData
        )
    }

    //Public methods
    fun addGrade(criteriaId : Int, grade : Int){
        grades[criteriaId] = grade
    }

    fun evaluationViewStateLive(): LiveData<EvaluateViewState> {
        return evaluationViewState
    }
    fun questionsViewStateLive(): LiveData<EvaluateViewState>{
        return questionsViewState
    }
    fun questionsLive(): LiveData<List<EvaluationQuestion>> {
        return questionsMutable
    }

    fun evaluate() {
        // Only the latest evaluate call gets to post a result.
        job?.cancel()

        job = viewModelScope.launch {
            evaluationViewState.postValue(EvaluateViewState.Loading)
            // grades.toList() turns the map into (criteriaId, grade) pairs in insertion order at
            // call time, e.g. {3=4, 7=2} becomes [(3, 4), (7, 2)]; a null comment is sent as an
            // empty string.
            handleSendEvaluationResult(evaluationRepository.sendEvaluation(subjectId, comment?: "", grades.toList()))
        }
    }
    fun getQuestions() {
        // Being public, getQuestions also serves as a retry; cancelling the earlier load keeps it
        // from posting a stale result after the new one.
        questionsJob?.cancel()

        questionsJob = viewModelScope.launch {
            questionsViewState.postValue(EvaluateViewState.Loading)
            handleGetQuestionsResult(evaluationRepository.getEvaluationQuestions())
        }
    }
}
