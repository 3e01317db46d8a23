/*
 * Builds PersonalCoursesViewModel for ViewModelProviders, passing each new instance the session,
 * course repository, resource helper, application context and project DAO held here.
 */
package br.com.priletor.app.personalcourses

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.util.ResourceUtil

open class PersonalCoursesViewModelFactory(
    private val userSession: UserSession,
    private val courseRepository: CourseRepository,
    private val resourceUtil: ResourceUtil,
    private val context: Application,
    private val projectDao: PedagogicalProjectDao
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom accepts PersonalCoursesViewModel or any of its supertypes. Any other class
     * throws IllegalArgumentException, whose message names the requested class.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(PersonalCoursesViewModel::class.java)) {
            PersonalCoursesViewModel(userSession, courseRepository, resourceUtil, context, projectDao) as T
        } else {
            throw IllegalArgumentException("Expecting HomeViewModel class. Got  ${modelClass.name}")
        }
}
