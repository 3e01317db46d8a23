/*
 * Lets ViewModelProvider build SearchViewModel with the given repository. It accepts
 * SearchViewModel or any supertype of it, and throws IllegalArgumentException for every other
 * class.
 */
package br.com.priletor.app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.priletor.app.main.home.course.repository.CourseRepository

open class SearchViewModelFactory(private val courseRepository: CourseRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(courseRepository) as T
        }
        throw IllegalArgumentException("Expecting SearchViewModel class. Got  " + modelClass.name)
    }
}
