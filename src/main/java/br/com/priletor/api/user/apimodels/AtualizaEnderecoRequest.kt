/*
 * Carries an address and phone update as a Moshi request body, with @Json giving each property its
 * key on the wire.
 */
package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

/**
 * The four ids and telefone are required non-null values, while every address field defaults to
 * null, so callers may fill in only some of them.
 */
data class AtualizaEnderecoRequest(
    @Json(name = "id_usuario")     val idUsuario: Int,
    @Json(name = "id_entidade")     val idEntidade: Int,
    @Json(name = "id_telefone")     val idTelefone: Int,
    @Json(name = "telefone")     val telefone: Long,
    @Json(name = "st_cep")     val cep: String? = null,
    @Json(name = "st_endereco")     val stEndereco: String? = null,
    @Json(name = "nu_numero")     val nuNumero: Int? = null,
    @Json(name = "st_complemento")     val stComplemento: String? = null,
    @Json(name = "st_bairro")     val stBairro: String? = null,
    @Json(name = "sg_uf")     val sgUf: String? = null,
    @Json(name = "st_cidade")     val stCidade: String? = null
)
