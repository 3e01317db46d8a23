/*
 * Models an API call's outcome as one success case and several failure kinds, so callers can
 * branch with exhaustive when expressions; parseFailure carries a failure over to another result
 * type.
 */
package br.com.priletor.api.general.models

sealed class Resource<out T> {

    /**
     * Null for every case but Success, so it cannot tell a failure apart from a Success that holds
     * null.
     */
    val dataIfSuccess: T?
        get() = when (this) {
            is Success -> data
            else -> null
        }

    data class Success<T>(val data: T) : Resource<T>()

    /**
     * The cases without data compare equal to any instance of the same class and share a constant
     * hash code, so separately built instances are equal.
     */
    class Empty<T> : Resource<T>() {

        override fun equals(other: Any?): Boolean {
            return other is Empty<*>
        }

        override fun hashCode(): Int {
            return 1
        }
    }

    data class Failure<T>(val apiResponse: ApiResponse) : Resource<T>()

    data class Warning<T>(val apiResponse: ApiResponse) : Resource<T>()

    class UnknownFailure<T> : Resource<T>() {

        override fun equals(other: Any?): Boolean {
            return other is UnknownFailure<*>
        }

        override fun hashCode(): Int {
            return 1
        }
    }

    class NetworkFailure<T> : Resource<T>() {

        override fun equals(other: Any?): Boolean {
            return other is NetworkFailure<*>
        }

        override fun hashCode(): Int {
            return 1
        }
    }

    class ServerFailure<T> : Resource<T>() {

        override fun equals(other: Any?): Boolean {
            return other is ServerFailure<*>
        }

        override fun hashCode(): Int {
            return 1
        }
    }

    /**
     * Rebuilds a failure under a new type parameter and keeps any ApiResponse, but Success throws
     * IllegalArgumentException, so check for it first.
     */
    fun <R> parseFailure(): Resource<R> = when (this) {
        is Success -> throw IllegalArgumentException()
        is Empty -> Empty<R>()
        is Failure -> Failure<R>(apiResponse)
        is Warning -> Warning<R>(apiResponse)
        is UnknownFailure -> UnknownFailure()
        is NetworkFailure -> NetworkFailure()
        is ServerFailure -> ServerFailure()
    }
}
