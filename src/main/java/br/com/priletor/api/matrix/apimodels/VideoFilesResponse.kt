/*
 * Holds three optional strings for a video's slide, theory and exercise material, and each is null
 * when its key is missing.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class VideoFilesResponse (
        @Json(name = "slide") val slide: String? = null,
        @Json(name = "teoria") val theory: String? = null,
        @Json(name = "exercicio") val exercise: String? = null
)
