/*
 * Models the three states of a login attempt; only Error carries data, its ApiResponse.
 */
package br.com.priletor.app.authentication

import br.com.priletor.api.general.models.ApiResponse

sealed class LoginViewState {
    object Loading : LoginViewState()
    data class Error(val apiResponse: ApiResponse) : LoginViewState()
    object Success : LoginViewState()
}
