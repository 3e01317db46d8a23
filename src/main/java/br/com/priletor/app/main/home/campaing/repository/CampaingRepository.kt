/*
 * Fetches a user's campaigns from MatrixApi on the I/O context and maps the response into a
 * Resource of domain campaigns.
 */
package br.com.priletor.app.main.home.campaing.repository

import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.api.MatrixApi
import br.com.priletor.api.matrix.mappers.CampaingDomainMapper
import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.util.CoroutineContextProvider
import java.io.IOException
import kotlinx.coroutines.withContext

class CampaingRepository(
    private val matrixApi: MatrixApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val campaingDomainMapper: CampaingDomainMapper
) {

    suspend fun getCampaings(userId: Int): Resource<List<Campaing>> {
        return try {
            withContext(coroutineContextProvider.io) {
                val campaignsAsync = matrixApi.getCampaingsAsync(
                    userId,
                    1
                )
                // The wait for the deferred call and the mapping both happen inside the I/O
                // context.
                mapResponse(campaignsAsync.await(), campaingDomainMapper)
            }
        } catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }
}
