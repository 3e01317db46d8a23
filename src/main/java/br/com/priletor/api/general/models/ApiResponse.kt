/*
 * Holds the server's status envelope as parsed by Moshi, accepting both Portuguese and English key
 * variants.
 */
package br.com.priletor.api.general.models

import com.squareup.moshi.Json

data class ApiResponse(
    @field:Json(name = "tipo") val type: Int = 0,
    @field:Json(name = "titulo") val title: String? = null,
    @field:Json(name = "mensagem") val mensagem: Any? = null,
    @field:Json(name = "retorno") val retorno: Any? = null,
    @field:Json(name = "type") val tipo: Any? = null,
    @field:Json(name = "message") val message: Any? = null,
) {

    /**
     * Recomputed on each access, so an absent tipo keeps the default 0 and is read as ERROR.
     */
    val apiResponseType: ApiResponseType
        get() = ApiResponseType.fromValue(type)
}
