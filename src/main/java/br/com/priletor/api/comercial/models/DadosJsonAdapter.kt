/*
 * Converts Dados to and from JSON objects for Moshi. fromJson walks the object's names once and
 * matches each against the options table by index. It decodes each value with one of three shared
 * nullable adapters and sets a per-field flag for every key it sees. toJson writes the same seven
 * names in a fixed order through the same adapters, which come from the Moshi instance given at
 * construction.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DadosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dados>() {
  /**
   * Positions 0 to 6 in this table are the branch numbers in fromJson, so reordering it without
   * the when branches would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idProduto", "nomeProduto",
      "diasRenovar", "percentualDesconto", "renovacaoTotal", "valorCheio", "valorDescontado")

  /**
   * The Int adapter is shared by idProduto and diasRenovar, and the String and Float adapters
   * below are likewise shared across fields of their type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idProduto")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nomeProduto")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "percentualDesconto")

  override fun toString(): String = "GeneratedJsonAdapter(Dados)"

  override fun fromJson(reader: JsonReader): Dados {
    var idProduto: Int? = null
    var nomeProduto: String? = null
    var diasRenovar: Int? = null
    var percentualDesconto: Float? = null
    var renovacaoTotal: String? = null
    var valorCheio: Float? = null
    var valorDescontado: Float? = null
    // The Set flags tell an absent key from one that is present with JSON null; since every Dados
    // default is null, both cases currently give null.
    var idProdutoSet: Boolean = false
    var nomeProdutoSet: Boolean = false
    var diasRenovarSet: Boolean = false
    var percentualDescontoSet: Boolean = false
    var renovacaoTotalSet: Boolean = false
    var valorCheioSet: Boolean = false
    var valorDescontadoSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"idProduto":5,"x":1} selects 0 for idProduto, which sets it to 5, and -1 for x,
      // whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> {
          idProduto = nullableIntAdapter.fromJson(reader)
          idProdutoSet = true
        }
        1 -> {
          nomeProduto = nullableStringAdapter.fromJson(reader)
          nomeProdutoSet = true
        }
        2 -> {
          diasRenovar = nullableIntAdapter.fromJson(reader)
          diasRenovarSet = true
        }
        3 -> {
          percentualDesconto = nullableFloatAdapter.fromJson(reader)
          percentualDescontoSet = true
        }
        4 -> {
          renovacaoTotal = nullableStringAdapter.fromJson(reader)
          renovacaoTotalSet = true
        }
        5 -> {
          valorCheio = nullableFloatAdapter.fromJson(reader)
          valorCheioSet = true
        }
        6 -> {
          valorDescontado = nullableFloatAdapter.fromJson(reader)
          valorDescontadoSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared take the value of a default-constructed Dados.
    val result = Dados(
        idProduto = if (idProdutoSet) idProduto else Dados().idProduto,
        nomeProduto = if (nomeProdutoSet) nomeProduto else Dados().nomeProduto,
        diasRenovar = if (diasRenovarSet) diasRenovar else Dados().diasRenovar,
        percentualDesconto = if (percentualDescontoSet) percentualDesconto else Dados().percentualDesconto,
        renovacaoTotal = if (renovacaoTotalSet) renovacaoTotal else Dados().renovacaoTotal,
        valorCheio = if (valorCheioSet) valorCheio else Dados().valorCheio,
        valorDescontado = if (valorDescontadoSet) valorDescontado else Dados().valorDescontado)
    return result
  }

  override fun toJson(writer: JsonWriter, value: Dados?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idProduto")
    // Null field values are still handed to the inner adapters; whether the pair appears in the
    // output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.idProduto)
    writer.name("nomeProduto")
    nullableStringAdapter.toJson(writer, value.nomeProduto)
    writer.name("diasRenovar")
    nullableIntAdapter.toJson(writer, value.diasRenovar)
    writer.name("percentualDesconto")
    nullableFloatAdapter.toJson(writer, value.percentualDesconto)
    writer.name("renovacaoTotal")
    nullableStringAdapter.toJson(writer, value.renovacaoTotal)
    writer.name("valorCheio")
    nullableFloatAdapter.toJson(writer, value.valorCheio)
    writer.name("valorDescontado")
    nullableFloatAdapter.toJson(writer, value.valorDescontado)
    writer.endObject()
  }
}
