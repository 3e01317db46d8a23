/*
 * Course details screen state: loading, success with no payload, or an error that carries the API
 * response.
 */
package br.com.priletor.app.course

import br.com.priletor.api.general.models.ApiResponse

sealed class CourseDetailsViewState {

    object Loading: CourseDetailsViewState()

    object Success: CourseDetailsViewState()

    data class Error(val apiResponse: ApiResponse): CourseDetailsViewState()

}
