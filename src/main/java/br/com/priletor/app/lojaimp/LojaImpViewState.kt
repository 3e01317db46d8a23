/*
 * Screen states: Loading, Success, or Error carrying the ApiResponse that caused it.
 */
package br.com.priletor.app.lojaimp

import br.com.priletor.api.general.models.ApiResponse

sealed class LojaImpViewState {
    object Loading : LojaImpViewState()
    object Success : LojaImpViewState()
    data class Error(val apiResponse: ApiResponse) : LojaImpViewState()
}
