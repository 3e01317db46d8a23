/*
 * Converts a list of campaign API responses into Campaing objects, one per element in the same
 * order, keeping only the image URL and link.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.CampaingResponse
import br.com.priletor.api.matrix.models.Campaing
import retrofit2.Converter
import okhttp3.ResponseBody

class CampaingDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
    DomainMapper<List<CampaingResponse>, List<Campaing>>(apiConverter) {

    /**
     * A null list yields null rather than an empty list.
     */
    override fun toDomainModel(response: List<CampaingResponse>?): List<Campaing>? = response?.map {
        Campaing(it.imageUrl, it.url)
    }
}
