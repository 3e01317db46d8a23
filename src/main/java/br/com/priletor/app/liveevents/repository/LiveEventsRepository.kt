/*
 * Loads live-event data from the user API on the coroutine provider's io context. Each result is
 * turned into a Resource by a mapper: checkLiveEvents uses one for a Boolean, and getLiveEvents
 * uses another for a list of events.
 */
package br.com.priletor.app.liveevents.repository

import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.mappers.HasLiveEventsDomainMapper
import br.com.priletor.api.user.mappers.LiveEventsDomainMapper
import br.com.priletor.api.user.models.LiveEvent
import br.com.priletor.util.CoroutineContextProvider
import java.io.IOException
import kotlinx.coroutines.withContext

class LiveEventsRepository(
    private val userApi: UserApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val liveEventsDomainMapper: LiveEventsDomainMapper,
    private val hasLiveEventsDomainMapper: HasLiveEventsDomainMapper
) {
    suspend fun checkLiveEvents(): Resource<Boolean> {
        try {
            return withContext(coroutineContextProvider.io) {
                userApi.checkLiveEventsAsync().await().mapResponse(hasLiveEventsDomainMapper)
            }
        } catch (e: IOException) {
            return Resource.NetworkFailure()
        }
    }

    suspend fun getLiveEvents(): Resource<List<LiveEvent>> {
        try {
            return withContext(coroutineContextProvider.io) {
                userApi.getLiveEventsAsync().await().mapResponse(liveEventsDomainMapper)
            }
        } catch (e: IOException) {
            return Resource.NetworkFailure()
        }
    }
}
