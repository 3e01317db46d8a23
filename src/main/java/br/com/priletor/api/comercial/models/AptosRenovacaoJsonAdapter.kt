/*
 * Reads and writes AptosRenovacao as a JSON object with the single key aptosRenovacao, and passes
 * its value to Moshi's IdMatricula adapter. fromJson walks every name in the object and toJson
 * writes exactly one key.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AptosRenovacaoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AptosRenovacao>() {

    /**
     * selectName returns 0 for this name and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aptosRenovacao")

    private val nullableIdMatriculaAdapter: JsonAdapter<IdMatricula?> =
            moshi.adapter(IdMatricula::class.java, emptySet(), "aptosRenovacao")

    override fun fromJson(reader: JsonReader): AptosRenovacao {
        // Stays null when the key is absent from the object.
        var _aptosRenovacao: IdMatricula? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> _aptosRenovacao = nullableIdMatriculaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AptosRenovacao(
                aptosRenovacao = _aptosRenovacao
        )
    }

    override fun toJson(writer: JsonWriter, value: AptosRenovacao?) {
        // A null AptosRenovacao is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when aptosRenovacao is null, and the nested adapter decides how
        // that null is written.
        writer.name("aptosRenovacao")
        nullableIdMatriculaAdapter.toJson(writer, value.aptosRenovacao)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AptosRenovacao)"
    }
}
