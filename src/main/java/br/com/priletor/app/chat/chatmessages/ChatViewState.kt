/*
 * Chat screen states: Loading during a request, then Success, or Error with its ApiResponse.
 */
package br.com.priletor.app.chat.chatmessages

import br.com.priletor.api.general.models.ApiResponse

sealed class ChatViewState {

    object Loading : ChatViewState()

    object Success : ChatViewState()

    data class Error(val apiResponse: ApiResponse) : ChatViewState()
}
