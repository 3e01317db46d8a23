/*
 * Request body for marking a class as a favorite, with each property written by Moshi under its
 * @Json key.
 */
package br.com.priletor.api.matrix.apimodels

import com.squareup.moshi.Json

/**
 * All seven properties are non-null Strings with no defaults, so callers must pass numeric ids as
 * text.
 */
data class SaveFavoriteRequest(
    @Json(name = "id_disciplina")
    val idDisciplina: String,
    @Json(name = "st_modulopos")
    val moduloPos: String,
    @Json(name = "st_aulapos")
    val aulaPos: String,
    @Json(name = "id_samba_id")
    val sambaId: String,
    @Json(name = "st_samba_title")
    val sambaTitle: String,
    @Json(name = "id_projetopedagogico")
    val idProjetoPedagogico: String,
    @Json(name = "id_matriz")
    val idMatriz: String,
)
