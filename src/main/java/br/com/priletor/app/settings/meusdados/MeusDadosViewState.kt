package br.com.priletor.app.settings.meusdados

import br.com.priletor.api.general.models.ApiResponse

/**
 * Error keeps the whole ApiResponse; the messages the user sees come through the view model's
 * message LiveData.
 */
sealed class MeusDadosViewState {
    object Loading : MeusDadosViewState()
    object Success : MeusDadosViewState()
    data class Error(val apiResponse: ApiResponse) : MeusDadosViewState()
}
