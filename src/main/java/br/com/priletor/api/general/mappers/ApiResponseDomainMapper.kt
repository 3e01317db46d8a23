/*
 * Passes a parsed ApiResponse through unchanged, so a call whose successful body is already an
 * ApiResponse can use the shared mapping path.
 */
package br.com.priletor.api.general.mappers

import br.com.priletor.api.general.models.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class ApiResponseDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
    DomainMapper<ApiResponse, ApiResponse>(apiConverter) {
    override fun toDomainModel(response: ApiResponse?): ApiResponse? {
        return response
    }
}
