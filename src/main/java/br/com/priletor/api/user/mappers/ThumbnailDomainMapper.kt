package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.LiveThumbnailsResponse
import br.com.priletor.api.user.apimodels.ThumbnailResponse
import br.com.priletor.api.user.models.Thumbnail
import retrofit2.Converter
import okhttp3.ResponseBody
import java.util.LinkedHashMap

class ThumbnailDomainMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>
) : DomainMapper<ThumbnailResponse, Thumbnail>(apiConverter) {
    // Sizes are only mapped when a default thumbnail is present; missing sizes are left out
    fun mapHashMap(thumbnails: LiveThumbnailsResponse?): Map<String, Thumbnail> {
        // LinkedHashMap iterates in insertion order, so the keys come out as default, medium,
        // high; with only default and high present, the result is {default, high}.
        val hashMap = LinkedHashMap<String, Thumbnail>()
        thumbnails?.default?.let {
            toDomainModel(thumbnails.default)?.let { thumbnail -> hashMap["default"] = thumbnail }
            toDomainModel(thumbnails.medium)?.let { thumbnail -> hashMap["medium"] = thumbnail }
            toDomainModel(thumbnails.high)?.let { thumbnail -> hashMap["high"] = thumbnail }
        }

        return hashMap
    }

    /**
     * width and height are copied without any check.
     */
    override fun toDomainModel(response: ThumbnailResponse?): Thumbnail? {
        if (response == null) return null

        return Thumbnail(
            url = response.url,
            width = response.width,
            height = response.height
        )
    }

}
