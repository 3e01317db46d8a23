/*
 * Request body that reports the seconds watched for a matrix module; bl_assistido is sent as an
 * Int flag.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class SaveWatchedTimeRequest(
    @Json(name = "nu_segundos")
    val timeWatched: Int,
    @Json(name = "id_modulomatriz")
    val idMatrixModule: Int,
    @Json(name = "bl_assistido")
    val isWatched: Int
)
