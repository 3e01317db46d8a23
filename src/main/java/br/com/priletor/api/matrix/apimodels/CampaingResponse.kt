/*
 * Moshi model of a campaign: an image URL and a link, each null when missing.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class CampaingResponse(
    @field:Json(name = "st_imagem")
    val imageUrl: String? = null,
    @field:Json(name = "st_link")
    val url: String? = null
)
