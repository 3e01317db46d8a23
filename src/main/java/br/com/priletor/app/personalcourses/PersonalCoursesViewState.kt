/*
 * These are the three states the fragment switches on. Only Error carries data, the failing
 * ApiResponse.
 */
package br.com.priletor.app.personalcourses

import br.com.priletor.api.general.models.ApiResponse

sealed class PersonalCoursesViewState {
    object Loading: PersonalCoursesViewState()
    object Success: PersonalCoursesViewState()
    data class Error(val apiResponse: ApiResponse): PersonalCoursesViewState()
}
