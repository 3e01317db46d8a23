/*
 * Models the evaluation screen's states: loading, success, or an error carrying an ApiResponse.
 */
package br.com.priletor.app.evaluation

import br.com.priletor.api.general.models.ApiResponse

sealed class EvaluateViewState {
    object Loading : EvaluateViewState()
    object Success : EvaluateViewState()
    data class Error(val apiResponse: ApiResponse) : EvaluateViewState()
}
