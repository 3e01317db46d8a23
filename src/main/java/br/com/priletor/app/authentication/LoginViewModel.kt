/*
 * Holds the login form state and authenticates through AuthenticationRepository, exposing the
 * outcome as LiveData. Field helpers push each field's text and validity through the Listener
 * callback, which updates the submit-button flag. login then runs the repository call in
 * viewModelScope and maps the returned Resource to a LoginViewState of Loading, Success or Error.
 * States are posted with postValue, so updates made on any thread reach observers on the main
 * thread.
 */
package br.com.priletor.app.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.models.User
import br.com.priletor.app.authentication.repository.AuthenticationRepository
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.validators.TextInputLayoutValidationHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel(
    private val resourceUtil: ResourceUtil,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel(),
    TextInputLayoutValidationHelper.Listener {

    /**
     * Latest view state; viewStateLive exposes it read-only, so only this class can change it.
     */
    private val viewState = MutableLiveData<LoginViewState>()
    private val isSubmitButtonEnabled  = MutableLiveData<Boolean>()
    /**
     * Both flags start false, so the button stays disabled until each field has reported a valid
     * value at least once.
     */
    private var isUsernameValid   = false
    private var isPasswordValid   = false
    private var usernameStr  : String? = null
    private var passwordStr  : String? = null
    private var stemp : String? = null
    /**
     * Handle to the running login, kept so that a new login can cancel the previous one.
     */
    private var job: Job? = null

    /**
     * Used to observe the navigation view state.
     *
     * @return The view's current state.
     */
    fun viewStateLive() : LiveData<LoginViewState>
    {
        return viewState
    }

    /**
     * Used to observe the submit button state.
     *
     * @return The submit button's current state.
     */
    fun isSubmitButtonEnabledLive() : LiveData<Boolean>
    {
        return isSubmitButtonEnabled
    }

    companion object {

        const val USERNAME_FIELD_TAG = "username"
        const val PASSWORD_FIELD_TAG = "password"

    }

    private fun checkIfShouldEnableSubmitButton()
    {
        // Posts true only when both fields are valid; for example, a valid username with an
        // invalid password posts false.
        isSubmitButtonEnabled.postValue(
                isUsernameValid && isPasswordValid
        )

    }

    override fun onTextInputLayoutStateUpdated(tag: String, value: String, isValid: Boolean)
    {
        // An unknown tag updates no field but still re-evaluates the button below.
        when (tag) {
            USERNAME_FIELD_TAG -> {
                usernameStr = value
                isUsernameValid = isValid
            }
            PASSWORD_FIELD_TAG -> {
                passwordStr = value
                isPasswordValid = isValid
            }
        }

        checkIfShouldEnableSubmitButton()
    }

    private fun handleSuccess()
    {

                viewState.postValue(LoginViewState.Success)
    }

    private fun handleFailure(apiResponse: ApiResponse)
    {
        viewState.postValue(LoginViewState.Error(apiResponse))
    }

    private fun handleNetworkFailure()
    {
        val apiResponse = ApiResponse(
                type    = ApiResponseType.ERROR.value,
                message = resourceUtil.getString(R.string.error_network)
        )

        handleFailure(apiResponse)
    }

    private fun handleServerFailure()
    {
        val apiResponse = ApiResponse(
                type    = ApiResponseType.ERROR.value,
                message = resourceUtil.getString(R.string.error_server)
        )

        handleFailure(apiResponse)
    }

    private fun handleUnknownFailure()
    {
        val apiResponse = ApiResponse(
                type    = ApiResponseType.ERROR.value,
                message = resourceUtil.getString(R.string.error_unknown)
        )

        handleFailure(apiResponse)
    }


    private fun handleResult(result: Resource<User>)
    {
        val apiResponse: ApiResponse

        // Failure and Warning both carry the server's ApiResponse and reach handleFailure after
        // the when. Network, server and unknown failures build a local message from string
        // resources instead. Empty returns without posting any state.
        when (result) {
            is Resource.Success -> {
                handleSuccess()
                return
            }
            is Resource.Failure -> {
                apiResponse = result.apiResponse
            }
            is Resource.Warning -> {
                apiResponse = result.apiResponse
            }
            is Resource.NetworkFailure -> {
                handleNetworkFailure()
                return
            }
            is Resource.ServerFailure -> {
                handleServerFailure()
                return
            }
            is Resource.UnknownFailure -> {
                handleUnknownFailure()
                return
            }
            is Resource.Empty -> return
        }

        handleFailure(apiResponse)
    }

    fun login()
    {
        // Cancels any login still in flight, so only the newest request can post its result.
        job?.cancel()

        // Both strings are set only after each field has reported at least once; until then login
        // launches nothing.
        if (usernameStr != null && passwordStr != null)
        {


            job = viewModelScope.launch {
                // Loading is posted before the suspending call, so the UI shows progress while the
                // repository works.
                viewState.postValue(LoginViewState.Loading)
                val result = authenticationRepository.authenticate(
                    login = usernameStr!!,
                    password = passwordStr!!
                )

                handleResult(result)
            }




        }

    }





    init {
        // Set synchronously, so an observer receives false as soon as it subscribes.
        isSubmitButtonEnabled.value = false



    }
}
