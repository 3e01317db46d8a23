/*
 * Lets ViewModelProvider create PersonalCoursesDetailsViewModel with the session, repository,
 * resource helper and Application that it cannot get from a no-argument constructor. Any other
 * requested class makes create throw.
 */
package br.com.priletor.app.personalcourses

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.util.ResourceUtil

open class PersonalCoursesDetailsViewModelFactory(
    val userSession: UserSession,
    val courseRepository: CourseRepository,
    val resourceUtil: ResourceUtil,
    val context: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts a supertype such as ViewModel, so a request for that class
        // gets this view model as well.
        if (modelClass.isAssignableFrom(PersonalCoursesDetailsViewModel::class.java)) {
            return PersonalCoursesDetailsViewModel(
                userSession,
                courseRepository,
                resourceUtil,
                context
            ) as T
        } else {
            // Thrown for any class this factory cannot build, with the requested class name in the
            // message.
            throw IllegalArgumentException(
                "Expecting HomeViewModel class. Got  " +
                        "${modelClass.name}"
            )
        }
    }
}
