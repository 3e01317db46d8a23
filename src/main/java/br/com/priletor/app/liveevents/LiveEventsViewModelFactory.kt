/*
 * Builds LiveEventsViewModel with its two dependencies for a ViewModelProvider and rejects
 * requests for any unrelated class.
 */
package br.com.priletor.app.liveevents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.priletor.app.liveevents.repository.LiveEventsRepository
import br.com.priletor.util.ResourceUtil

class LiveEventsViewModelFactory(
    private val resourceUtil: ResourceUtil,
    private val liveEventsRepository: LiveEventsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for LiveEventsViewModel or any supertype of it, such as ViewModel; any other
        // class throws.
        if (modelClass.isAssignableFrom(LiveEventsViewModel::class.java)) {
            return LiveEventsViewModel(resourceUtil,
                liveEventsRepository
            ) as T
        } else {
            throw IllegalArgumentException("Expecting LiveEventsViewModel class. Got  ${modelClass.name}")
        }
    }
}
