/*
 * Exposes response mapping both as a Kotlin extension and as a static function for Java callers;
 * each call builds a fresh ResponseMapper and delegates to it.
 */
@file:JvmName("ResponseMapperKt")

package br.com.priletor.api.general.mappers

import br.com.priletor.api.general.models.Resource
import retrofit2.Response

fun <T, R> Response<T>.mapResponse(domainMapper: DomainMapper<T, R>): Resource<R> {
    return ResponseMapper<T, R>(domainMapper).apply(this)
}

@JvmName("mapResponseOf")
fun <T, R> mapResponse(response: Response<T>, domainModelMapper: DomainMapper<T, R>): Resource<R> =
    response.mapResponse(domainModelMapper)
