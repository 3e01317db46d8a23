/*
 * Reads and writes CursosRenovacao as a JSON object with the single key produtosRenovacao. The
 * value is delegated to Moshi's AptosRenovacao adapter, which brings in AptosRenovacaoJsonAdapter
 * and from there IdMatricula, so one call reads or writes the whole nested tree.
 */
package br.com.priletor.api.comercial.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CursosRenovacaoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CursosRenovacao>() {

    /**
     * The index that selectName returns here matches the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("produtosRenovacao")

    private val nullableAptosRenovacaoAdapter: JsonAdapter<AptosRenovacao?> =
            moshi.adapter(AptosRenovacao::class.java, emptySet(), "produtosRenovacao")

    override fun fromJson(reader: JsonReader): CursosRenovacao {
        // Stays null when produtosRenovacao never appears.
        var _produtosRenovacao: AptosRenovacao? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later produtosRenovacao key replaces any value read earlier.
                0 -> _produtosRenovacao = nullableAptosRenovacaoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names other than produtosRenovacao are consumed with their values, so an
                    // unexpected field does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject expects the closing brace right after the last name.
        reader.endObject()
        return CursosRenovacao(
                produtosRenovacao = _produtosRenovacao
        )
    }

    override fun toJson(writer: JsonWriter, value: CursosRenovacao?) {
        // A null CursosRenovacao throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("produtosRenovacao")
        // A null produtosRenovacao is passed on to the nested adapter, and its key is still
        // written.
        nullableAptosRenovacaoAdapter.toJson(writer, value.produtosRenovacao)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CursosRenovacao)"
    }
}
