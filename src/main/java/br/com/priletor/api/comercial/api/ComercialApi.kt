/*
 * Declares a Retrofit POST call whose Deferred result coroutine callers await to get the parsed
 * renewal response.
 */
package br.com.priletor.api.comercial.api

import br.com.priletor.api.comercial.apimodels.CursosRenovacaoResponse

import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response

import kotlinx.coroutines.Deferred

interface ComercialApi {
    /**
     * Retrofit sends each list element as a repeated id_matricula[] query parameter.
     */
    @POST("/api/imp/verifica-renovacao")
    fun cursosParaRenovacao(@Query("id_matricula[]") arrayMatriculas: List<Int>): Deferred<Response<CursosRenovacaoResponse>>
}
