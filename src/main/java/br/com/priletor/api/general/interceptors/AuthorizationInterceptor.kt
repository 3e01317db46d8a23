/*
 * Adds a bearer token to every outgoing OkHttp request before it continues down the chain, reading
 * the token from the user session each time a request is sent.
 */
package br.com.priletor.api.general.interceptors

import androidx.annotation.VisibleForTesting
import br.com.priletor.api.user.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val userSession: UserSession) : Interceptor {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getAuthorization(): String = "Bearer ${userSession.getToken()}"

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // header replaces any Authorization value the request already carried, while method and
        // body are copied over unchanged.
        request = request.newBuilder()
            .header("Authorization", getAuthorization())
            .method(request.method(), request.body())
            .build()
        return chain.proceed(request)
    }
}
