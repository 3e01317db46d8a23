/*
 * Turns a Retrofit response into a Resource: successful bodies go through the domain mapper, while
 * failed responses have their error body parsed as an ApiResponse and are sorted by its type or by
 * HTTP status code.
 */
package br.com.priletor.api.general.mappers

import androidx.arch.core.util.Function
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.ApiResponseType
import br.com.priletor.api.general.models.Resource
import retrofit2.Response
import timber.log.Timber

/**
 * Without a domainMapper, successful bodies always become Empty and error bodies are never parsed.
 */
class ResponseMapper<T, R>(private val domainMapper: DomainMapper<T, R>? = null) :
    Function<Response<T>, Resource<R>> {

    override fun apply(response: Response<T>): Resource<R> {
        if (response.isSuccessful)
            response.body()?.let {
                // A mapper that returns null gives Empty, and a successful response with no body
                // gives UnknownFailure.
                return domainMapper?.toDomainModel(it)?.let { internal ->
                    Resource.Success(internal)
                } ?: Resource.Empty()
            } ?: return Resource.UnknownFailure()

        return handleException(response)
    }

    private fun handleException(errorResponse: Response<T>): Resource<R> {
        val apiResponse: ApiResponse? = domainMapper?.convertApiResponse(errorResponse.errorBody())

        // A parsed body with no tipo keeps type 0, which reads as ERROR and so becomes Failure.
        return when {
            // Any parsed body that is not an error is reported as a warning
            apiResponse != null ->
                if (apiResponse.apiResponseType == ApiResponseType.ERROR) Resource.Failure(apiResponse)
                else Resource.Warning(apiResponse)
            else -> {

                val exception = Exception("$apiResponse")
                Timber.e(exception)

                // Only 500 and 503 count as server failures; for example, a 404 whose body cannot
                // be parsed gives UnknownFailure.
                return if (isServerError(errorResponse)) Resource.ServerFailure()
                else Resource.UnknownFailure()
            }

        }
    }

    private fun isServerError(response: Response<T>) =
        response.code() == SERVER_INTERNAL_ERROR_CODE || response.code() == SERVICE_UNAVAILABLE_ERROR_CODE

    companion object {
        const val SERVER_INTERNAL_ERROR_CODE = 500
        const val SERVICE_UNAVAILABLE_ERROR_CODE = 503
    }
}
