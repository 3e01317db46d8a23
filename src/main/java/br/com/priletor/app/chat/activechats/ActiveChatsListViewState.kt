/*
 * The three states the chat list renders; only Error carries data, the response to report.
 */
package br.com.priletor.app.chat.activechats

import br.com.priletor.api.general.models.ApiResponse

sealed class ActiveChatsListViewState {
    object Loading : ActiveChatsListViewState()
    object Success : ActiveChatsListViewState()
    data class Error(val apiResponse: ApiResponse) : ActiveChatsListViewState()
}
