package br.com.priletor.app.recoverpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.app.recoverpassword.repository.RecoverPasswordRepository
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.validators.TextInputLayoutValidationHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the latest field values from the validation listener and decides when submit is enabled.
 * Repository calls run in viewModelScope, and each Resource result becomes a
 * RecoverPasswordViewState posted to LiveData for the activity. The three request methods share
 * one job, so starting any request cancels the previous one and only the most recent request keeps
 * running. Calling code must first report field values through onTextInputLayoutStateUpdated,
 * because two of the requests do nothing while their stored string is null.
 */
class RecoverPasswordViewModel(
    private val resourceUtil: ResourceUtil,
    private val recoverPasswordRepository: RecoverPasswordRepository
) : ViewModel(), TextInputLayoutValidationHelper.Listener {

    /**
     * Shared by all three request methods; there is at most one launched request per view model.
     */
    private var job: Job? = null

    private val viewState = MutableLiveData<RecoverPasswordViewState>()
    private var isHashValid = false
    private var isEmailValid = false
    private var hashStr: String? = null
    private var emailStr: String? = null
    private val isSubmitButtonEnabled = MutableLiveData<Boolean>().apply { value = false }

    companion object {
        /**
         * The activity passes the literal "email" as its tag, but onTextInputLayoutStateUpdated
         * never reads the tag, so these constants do not change behaviour.
         */
        const val HASH_FIELD_TAG = "hash"
        const val EMAIL_FIELD_TAG = "email"
    }

    fun isSubmitButtonEnabledLive(): LiveData<Boolean> = isSubmitButtonEnabled

    fun viewStateLive(): LiveData<RecoverPasswordViewState> = viewState

    fun recoverPasswordCreateEmail() {
        job?.cancel()
        // Does nothing, and posts no state, until the field has reported a value at least once.
        if (emailStr != null) {
            job = viewModelScope.launch {
                viewState.postValue(RecoverPasswordViewState.Loading)
                val result = recoverPasswordRepository.recoverPasswordCreateEmail(email = emailStr!!)
                handleResult(result)
            }
        }
    }

    fun recoverPasswordHashValidate(st_email: String?) {
        job?.cancel()
        if (hashStr != null) {
            job = viewModelScope.launch {
                viewState.postValue(RecoverPasswordViewState.Loading)
                val result = recoverPasswordRepository.recoverPasswordHashValidate(hash = hashStr!!, st_email = st_email)
                handleResult(result)
            }
        }
    }

    fun recoverPassword(hashStr: String?, st_email: String?, st_novasenha: String, bl_senhatemporaria: Boolean = false) {
        job?.cancel()
        // Runs when an email has been stored or when a temporary password is requested, even if no
        // email exists. The hashStr used below is this parameter, which shadows the field, and its
        // forced unwrap means callers must pass a non-null value.
        if (emailStr != null || bl_senhatemporaria) {
            job = viewModelScope.launch {
                viewState.postValue(RecoverPasswordViewState.Loading)
                val result = recoverPasswordRepository.recoverPassword(hash = hashStr!!, st_email = st_email, st_novasenha = st_novasenha, bl_senhatemporaria = bl_senhatemporaria)
                handleResult(result)
            }
        }
    }

    /**
     * Warning is handled the same way as Failure and shows the server's ApiResponse. Network,
     * server and unknown failures carry no response, so they get a localized message wrapped in an
     * ERROR ApiResponse. A result matching none of these branches posts nothing.
     */
    private fun handleResult(result: Resource<ApiResponse>) {
        if (result is Resource.Success) {
            handleSuccess()
        } else if (result is Resource.Failure) {
            handleFailure(apiResponse = result.apiResponse)
        } else if (result is Resource.Warning) {
            handleFailure(apiResponse = result.apiResponse)
        } else if (result is Resource.NetworkFailure) {
            handleNetworkFailure()
        } else if(result is Resource.ServerFailure){
            handleServerFailure()
        } else if(result is Resource.UnknownFailure){
            handleUnknownFailure()
        }
    }

    private fun handleFailure(apiResponse: ApiResponse) {
        viewState.postValue(RecoverPasswordViewState.Error(apiResponse))
    }

    private fun handleNetworkFailure() {
        val errorMessage = resourceUtil.getString(R.string.error_network)
        handleFailure(ApiResponse(ApiResponseType.ERROR.value, errorMessage))
    }

    private fun handleServerFailure() {
        val errorMessage = resourceUtil.getString(R.string.error_server)
        handleFailure(ApiResponse(ApiResponseType.ERROR.value, errorMessage))
    }

    private fun handleUnknownFailure() {
        val errorMessage = resourceUtil.getString(R.string.error_unknown)
        handleFailure(ApiResponse(ApiResponseType.ERROR.value, errorMessage))
    }

    private fun handleSuccess() {
        viewState.postValue(RecoverPasswordViewState.Success)
    }

    private fun checkIfShouldEnableSubmitButton() {
        // Both flags are written together in onTextInputLayoutStateUpdated, so in practice this
        // mirrors the validity of the last field reported.
        isSubmitButtonEnabled.postValue(isEmailValid && isHashValid)
    }

    override fun onTextInputLayoutStateUpdated(tag: String, value: String, isValid: Boolean) {
        hashStr = value
        emailStr = value
        isEmailValid = isValid
        isHashValid = isValid
        checkIfShouldEnableSubmitButton()
    }
}
