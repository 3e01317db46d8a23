/*
 * Wraps the plannerURL of a planner API response, copied unchanged, in a Planner domain object. A
 * null response gives null.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.models.Planner
import br.com.priletor.api.user.apimodels.PlannerResponse
import retrofit2.Converter
import okhttp3.ResponseBody

class PlannerDomainMapper (apiConverter: Converter<ResponseBody, ApiResponse>) : DomainMapper<PlannerResponse, Planner>(apiConverter) {
    override fun toDomainModel(response: PlannerResponse?): Planner? {
        return response?.let {
            Planner(
                it.plannerURL
            )
        }
    }
}
