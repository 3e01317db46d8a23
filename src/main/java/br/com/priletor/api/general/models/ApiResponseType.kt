/*
 * Names the numeric result codes carried in ApiResponse.
 */
package br.com.priletor.api.general.models

enum class ApiResponseType(val value: Int) {
    ERROR(0),
    SUCCESS(1),
    WARNING(2);

    companion object {
        /**
         * Unrecognised codes, such as 7 or -1, fall back to ERROR.
         */
        fun fromValue(value: Int) =
            when(value) {
                WARNING.value -> WARNING
                SUCCESS.value -> SUCCESS
                else -> ERROR
            }

    }
}
