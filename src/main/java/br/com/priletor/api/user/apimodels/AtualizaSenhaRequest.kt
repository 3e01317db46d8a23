/*
 * Request body for a password change, serialized by Moshi under the @Json keys.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

data class AtualizaSenhaRequest(
    @Json(name = "id_usuario")     val idUsuario: Int,
    @Json(name = "id_entidade")     val idEntidade: Int,
    @Json(name = "st_senha")     val stSenha: String
)
