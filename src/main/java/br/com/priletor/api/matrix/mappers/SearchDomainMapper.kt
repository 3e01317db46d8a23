/*
 * Converts a search API response into a SearchItem holding the matched subjects and videos, with
 * subjects converted by SubjectDomainMapper and videos by VideoDomainMapper.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.SearchResponse
import br.com.priletor.api.matrix.models.SearchItem
import retrofit2.Converter
import okhttp3.ResponseBody

class SearchDomainMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>,
    private val videoDomainMapper: VideoDomainMapper,
    private val subjectDomainMapper: SubjectDomainMapper
) : DomainMapper<SearchResponse, SearchItem>(apiConverter) {
    override fun toDomainModel(response: SearchResponse?): SearchItem? {
        if (response == null) {
            return null
        }

        // Both lists keep their order. Entries their mapper returns null for are dropped, so a
        // result may hold fewer items than the response.
        return SearchItem(
            subjects = response.subjects.mapNotNull {
                subjectDomainMapper.toDomainModel(it)
            },
            videos = response.videos.mapNotNull {
                videoDomainMapper.toDomainModel(it)
            }
        )
    }
}
