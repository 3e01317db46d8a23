package br.com.priletor.api.user.apimodels

import com.squareup.moshi.Json

// Dto que recebe os dados pessoais do usuario da API
data class UserDadosResponse(
    @Json(name = "id_usuario") val id_usuario: Int? = null,
    @Json(name = "st_nomecompleto") val st_nomecompleto: String? = null,
    @Json(name = "st_cpf") val st_cpf: String? = null,
    @Json(name = "id_entidade") val id_entidade: Int? = null,
    @Json(name = "dt_nascimento") val dt_nascimento: String? = null,
    @Json(name = "id_email") val id_email: Int? = null,
    @Json(name = "st_email") val st_email: String? = null,
    @Json(name = "bl_emailpadrao") val bl_emailpadrao: Int? = null,
    @Json(name = "id_telefone") val id_telefone: Int? = null,
    @Json(name = "bl_telefonepadrao") val bl_telefonepadrao: Int? = null,
    @Json(name = "nu_telefone") val nu_telefone: Int? = null,
    @Json(name = "id_tipotelefone") val id_tipotelefone: Int? = null,
    @Json(name = "st_tipotelefone") val st_tipotelefone: String? = null,
    @Json(name = "nu_ddd") val nu_ddd: String? = null,
    @Json(name = "nu_ddi") val nu_ddi: Int? = null,
    @Json(name = "st_rg") val st_rg: String? = null,
    @Json(name = "st_orgaoexpeditor") val st_orgaoexpeditor: String? = null,
    @Json(name = "id_endereco") val id_endereco: Int? = null,
    @Json(name = "bl_enderecopadrao") val bl_enderecopadrao: Int? = null,
    @Json(name = "st_endereco") val st_endereco: String? = null,
    @Json(name = "st_cep") val st_cep: String? = null,
    @Json(name = "st_bairro") val st_bairro: String? = null,
    @Json(name = "st_complemento") val st_complemento: String? = null,
    @Json(name = "nu_numero") val nu_numero: Int? = null,
    @Json(name = "st_cidade") val st_cidade: String? = null,
    @Json(name = "id_pais") val id_pais: Int? = null,
    @Json(name = "id_municipio") val id_municipio: Int? = null,
    @Json(name = "id_tipoendereco") val id_tipoendereco: Int? = null,
    @Json(name = "sg_uf") val sg_uf: String? = null,
    @Json(name = "st_nomepais") val st_nomepais: String? = null,
    @Json(name = "st_nomemunicipio") val st_nomemunicipio: String? = null,
    @Json(name = "st_urlavatars3") val st_urlavatars3: String? = null
)
