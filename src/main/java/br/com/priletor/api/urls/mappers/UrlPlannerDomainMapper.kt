/*
 * Turns a planner status payload into its domain model by copying result, time and error
 * unchanged. The ApiResponse converter is passed straight through to the DomainMapper base and is
 * not used here.
 */
package br.com.priletor.api.urls.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.urls.apimodels.UrlPlannerResponse
import br.com.priletor.api.urls.models.UrlBasePlanner
import okhttp3.ResponseBody
import retrofit2.Converter

class UrlPlannerDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>)
    : DomainMapper<UrlPlannerResponse, UrlBasePlanner>(apiConverter) {

    override fun toDomainModel(response: UrlPlannerResponse?): UrlBasePlanner? {
        // A null response gives back null, not an empty UrlBasePlanner.
        return response?.let {
            UrlBasePlanner(response.result, response.time, response.error)
        }
    }
}
