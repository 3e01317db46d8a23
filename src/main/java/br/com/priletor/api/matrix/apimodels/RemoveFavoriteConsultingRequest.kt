/*
 * JSON body pairing a pedagogical project id with a Samba class id; either may be null.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

data class RemoveFavoriteConsultingRequest(
    @field:Json(name = "id_projetopedagogico")
    val idPedagogicalProject: Int? = null,
    @field:Json(name = "id_samba_id")
    val classId: String? = null
)
