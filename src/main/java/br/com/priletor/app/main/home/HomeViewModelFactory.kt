/*
 * Builds the home screen's HomeViewModel by passing along the eight collaborators given to the
 * constructor. ViewModelProvider calls create with the requested class, and this factory serves
 * only HomeViewModel. Every call constructs a new instance that shares the same collaborator
 * objects.
 */
package br.com.priletor.app.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.liveevents.repository.LiveEventsRepository
import br.com.priletor.app.main.home.campaing.repository.CampaingRepository
import br.com.priletor.app.main.home.course.mappers.CourseMapper
import br.com.priletor.app.main.home.course.repository.CourseRepository
import br.com.priletor.util.ConnectionUtil
import br.com.priletor.util.ResourceUtil

class HomeViewModelFactory(
    val userSession: UserSession,
    val courseRepository: CourseRepository,
    val campaingRepository: CampaingRepository,
    val liveEventsRepository: LiveEventsRepository,
    val resourceUtil: ResourceUtil,
    val connectionUtil: ConnectionUtil,
    val courseCacheManager: CourseCacheManager,
    val courseMapper: CourseMapper
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts HomeViewModel itself or any supertype of it, such as ViewModel.
        // Any other requested class fails fast with IllegalArgumentException.
        if (!modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            throw IllegalArgumentException("Expecting HomeViewModel class. Got  ${modelClass.name}")
        }
        // The cast to T cannot be checked at runtime because of type erasure. The isAssignableFrom
        // guard above is what makes it hold.
        @Suppress("UNCHECKED_CAST")
        return HomeViewModel(
            userSession,
            courseRepository,
            campaingRepository,
            liveEventsRepository,
            resourceUtil,
            connectionUtil,
            courseCacheManager,
            courseMapper
        ) as T
    }
}
