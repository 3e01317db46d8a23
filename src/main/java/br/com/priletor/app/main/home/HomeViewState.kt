/*
 * Represents the home screen as loading, succeeded, or failed with an ApiResponse.
 */
package br.com.priletor.app.main.home

import br.com.priletor.api.general.models.ApiResponse

sealed class HomeViewState {
    object Loading : HomeViewState()
    object Success : HomeViewState()
    data class Error(val apiResponse: ApiResponse) : HomeViewState()
}
