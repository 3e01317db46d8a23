/*
 * One renewable product entry, with Moshi mapping the JSON keys to these properties.
 */
package br.com.priletor.api.comercial.apimodels

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so callers must handle missing values, and
 * renovacaoTotal is kept as a raw string.
 */
data class DadosResponse (
    @field:Json(name = "id_produto")
    val idProduto: Int?=null,
    @field:Json(name = "st_produto")
    val nomeProduto: String?=null,
    @field:Json(name = "nu_dias")
    val diasRenovar: Int?=null,
    @field:Json(name = "nu_desconto")
    val percentualDesconto: Float?=null,
    @field:Json(name = "bl_renovacaototal")
    val renovacaoTotal: String?=null,
    @field:Json(name = "valor_cheio")
    val valorCheio: Float?=null,
    @field:Json(name = "valor")
    val valorDescontado: Float?=null
)
