/*
 * The screen states that SearchViewModel posts; Error carries the failing ApiResponse.
 */
package br.com.priletor.app.search

import br.com.priletor.api.general.models.ApiResponse

sealed class SearchViewState {
    object Loading : SearchViewState()
    object Success : SearchViewState()
    data class Error(val apiResponse: ApiResponse) : SearchViewState()
}
