/*
 * Screen states for live events: loading, success, or an error carrying an ApiResponse.
 */
package br.com.priletor.app.liveevents

import br.com.priletor.api.general.models.ApiResponse

sealed class LiveEventsViewState {
    object Loading : LiveEventsViewState()
    object Success : LiveEventsViewState()
    data class Error(val apiResponse: ApiResponse) : LiveEventsViewState()
}
