/*
 * Retrofit call that fetches a planner status from a URL given at call time, instead of a fixed
 * path, and returns it as a Deferred response.
 */
package br.com.priletor.api.urls.api

import br.com.priletor.api.urls.apimodels.UrlPlannerResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlApi {

    @GET
    fun getUrl(@Url url: String): Deferred<Response<UrlPlannerResponse>>
}
