/*
 * Base for mappers that turn a successful body into a domain model and parse error bodies into
 * ApiResponse through the supplied converter.
 */
package br.com.priletor.api.general.mappers

import br.com.priletor.api.general.models.ApiResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import timber.log.Timber

abstract class DomainMapper<in T, out R>(private val apiConverter: Converter<ResponseBody, ApiResponse>) {

    abstract fun toDomainModel(response: T?): R?

    fun convertApiResponse(response: ResponseBody?): ApiResponse? {
        // A null body yields null, and an IOException while parsing is logged and also yields
        // null.
        return try {
            response?.let { apiConverter.convert(it) }
        } catch (ex: IOException) {
            Timber.e(ex)
            null
        }
    }
}
