/*
 * Converts IdMatricula to and from a JSON object holding the single key idMatricula. The map and
 * its Dados lists go to one adapter that comes from Moshi at construction.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IdMatriculaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdMatricula>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idMatricula")

  /**
   * Built for Map<String, List<Dados>>, so list elements go through whichever adapter Moshi
   * resolves for Dados.
   */
  private val mapOfStringNullableListOfDadosAdapter: JsonAdapter<Map<String, List<Dados>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, Dados::class.java)), emptySet(), "idMatricula")

  override fun toString(): String = "GeneratedJsonAdapter(IdMatricula)"

  override fun fromJson(reader: JsonReader): IdMatricula {
    var idMatricula: Map<String, List<Dados>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but JSON null fails with its reader path, unlike a key that is
        // absent.
        0 -> idMatricula = mapOfStringNullableListOfDadosAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'idMatricula' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves idMatricula null, so the result falls back to the empty default map.
    val result = IdMatricula(
        idMatricula = idMatricula ?: IdMatricula().idMatricula)
    return result
  }

  override fun toJson(writer: JsonWriter, value: IdMatricula?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMatricula")
    mapOfStringNullableListOfDadosAdapter.toJson(writer, value.idMatricula)
    writer.endObject()
  }
}
