/*
 * Holds one flat record of user fields in a Kotlin data class with read-only properties, so
 * equals, hashCode, copy and toString are generated from every property.
 */
package br.com.priletor.api.user.models

import java.util.Date

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * fields, even none, and callers must null-check each value. copy() keeps the same Date instance
 * for dt_nascimento.
 */
data class UserDados(
    val id_usuario: Int?= null,
    val st_nomecompleto: String?= null,
    val st_cpf: String?= null,
    val id_entidade: Int?= null,
    val dt_nascimento: Date?= null,
    val id_email: Int?= null,
    val st_email: String?= null,
    val bl_emailpadrao: Int?= null,
    val id_telefone: Int?= null,
    val bl_telefonepadrao: Int?= null,
    val nu_telefone: Int?= null,
    val id_tipotelefone: Int?= null,
    val st_tipotelefone: String?= null,
    val nu_ddd: String?= null,
    val nu_ddi: Int?= null,
    val st_rg: String?= null,
    val st_orgaoexpeditor: String?= null,
    val id_endereco: Int?= null,
    val bl_enderecopadrao: Int?= null,
    val st_endereco: String?= null,
    val st_cep: String?= null,
    val st_bairro: String?= null,
    val st_complemento: String?= null,
    val nu_numero: Int?= null,
    val st_cidade: String?= null,
    val id_pais: Int?= null,
    val id_municipio: Int?= null,
    val id_tipoendereco: Int?= null,
    val sg_uf: String?= null,
    val st_nomepais: String?= null,
    val st_nomemunicipio: String?= null,
    val st_urlavatars3: String?= null
)
