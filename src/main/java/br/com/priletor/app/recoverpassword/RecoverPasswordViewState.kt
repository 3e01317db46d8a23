/*
 * View states for password recovery: Loading, Success, or Error carrying the ApiResponse to show.
 */
package br.com.priletor.app.recoverpassword

import br.com.priletor.api.general.models.ApiResponse

sealed class RecoverPasswordViewState {
    object Loading : RecoverPasswordViewState()
    object Success : RecoverPasswordViewState()
    data class Error(val apiResponse: ApiResponse) : RecoverPasswordViewState()
}
