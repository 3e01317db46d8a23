/*
 * Logs a user in through UserApi on the IO context from CoroutineContextProvider and maps the
 * response to a Resource<User> with AuthenticationDomainMapper. The user is stored in UserSession
 * only when the result is a success. IOExceptions become a NetworkFailure resource instead of
 * propagating, while any other exception still reaches the caller.
 */
package br.com.priletor.app.authentication.repository

import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.apimodels.AuthenticationRequest
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper
import br.com.priletor.api.user.models.User
import br.com.priletor.util.CoroutineContextProvider
import java.io.IOException
import kotlinx.coroutines.withContext

class AuthenticationRepository(
    private val userApi: UserApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val domainMapper: AuthenticationDomainMapper,
    private val userSession: UserSession,
) {

    /**
     * The session is updated only when dataIfSuccess is non-null, so failed results leave it
     * unchanged.
     */
    private fun setCacheIfSuccess(loginResource: Resource<User>) {
        loginResource.dataIfSuccess?.let {
            userSession.updateUser(it)
        }
    }

    suspend fun authenticate(login: String, password: String): Resource<User> {
        return try {
            withContext(coroutineContextProvider.io) {
                val loginResponse = userApi.loginAsync(
                    AuthenticationRequest(
                        login,
                        password
                    )
                ).await()
                val resource = loginResponse.mapResponse(domainMapper)
                // The session is updated before the resource is returned, still on the IO context.
                setCacheIfSuccess(resource)
                resource
            }
        } catch (exception: IOException) {
            // Connectivity problems are reported as a network failure instead of being thrown
            Resource.NetworkFailure()
        }
    }
}
