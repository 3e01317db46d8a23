/*
 * Holds seven nullable fields, each defaulting to null, as a Parcelable value that Moshi maps
 * through a generated adapter.
 */
package br.com.priletor.api.comercial.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Dados (
    val idProduto: Int? = null,
    val nomeProduto: String? = null,
    val diasRenovar: Int? = null,
    val percentualDesconto: Float? = null,
    val renovacaoTotal: String? = null,
    val valorCheio: Float? = null,
    val valorDescontado: Float? = null
): Parcelable
