/*
 * JSON body carrying four required String ids under the API's own key names.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * The project id is a String here but an Int in RemoveFavoriteConsultingRequest.
 */
data class RemoveFavoriteRequest(
    @field:Json(name = "id_disciplina")
    val idDisciplina: String,
    @field:Json(name = "id_samba_id")
    val sambaId: String,
    @field:Json(name = "id_projetopedagogico")
    val idProjetoPedagogico: String,
    @field:Json(name = "id_matriz")
    val idMatriz: String,
)
