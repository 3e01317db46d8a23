/*
 * Converts PersonalModules objects to and from JSON objects with six snake_case keys through
 * Moshi. The constructor gets one delegate adapter from the given Moshi for each value type, and
 * both directions pass each field to its delegate. fromJson accepts keys in any order, ignores
 * unknown ones, and applies only keys that appeared over the defaults of PersonalModules(). toJson
 * writes the six names in a fixed order.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PersonalModulesJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalModules>() {

    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * depend on this exact order. A name not in the list yields -1.
     */
    private val options = JsonReader.Options.of(
        "id_matriz",
        "st_matriz",
        "st_modulomatriz",
        "videos",
        "st_modulo_pos",
        "arquivos"
    )

    /**
     * Int::class.javaObjectType is the boxed Integer type, so the delegate can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id_matriz")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "st_matriz")

    private val nullableListOfPersonalVideosAdapter: JsonAdapter<List<PersonalVideos>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PersonalVideos::class.java), emptySet(), "videos")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "arquivos")

    override fun fromJson(reader: JsonReader): PersonalModules {
        var id_matriz: Int? = null
        var st_matriz: String? = null
        var st_modulomatriz: String? = null
        var videos: List<PersonalVideos>? = null
        var st_modulo_pos: String? = null
        var arquivos: List<String>? = null

        // These flags tell an absent key from one present with an explicit null, since both leave
        // the value at null. For {"st_matriz": null} the flag is true and the result gets null;
        // for {} it stays false and the constructor default is kept.
        var id_matriz_set = false
        var st_matriz_set = false
        var st_modulomatriz_set = false
        var videos_set = false
        var st_modulo_pos_set = false
        var arquivos_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id_matriz = nullableIntAdapter.fromJson(reader)
                    id_matriz_set = true
                }
                1 -> {
                    st_matriz = nullableStringAdapter.fromJson(reader)
                    st_matriz_set = true
                }
                2 -> {
                    st_modulomatriz = nullableStringAdapter.fromJson(reader)
                    st_modulomatriz_set = true
                }
                3 -> {
                    videos = nullableListOfPersonalVideosAdapter.fromJson(reader)
                    videos_set = true
                }
                4 -> {
                    st_modulo_pos = nullableStringAdapter.fromJson(reader)
                    st_modulo_pos_set = true
                }
                5 -> {
                    arquivos = nullableListOfStringAdapter.fromJson(reader)
                    arquivos_set = true
                }
                -1 -> {
                    // Consuming both the name and the value skips an unknown key whole, even when
                    // its value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-arg instance supplies the defaults, and copy overrides only the fields whose
        // flags are set.
        val result = PersonalModules()
        return result.copy(
            id_matriz = if (id_matriz_set) id_matriz else result.id_matriz,
            st_matriz = if (st_matriz_set) st_matriz else result.st_matriz,
            st_modulomatriz = if (st_modulomatriz_set) st_modulomatriz else result.st_modulomatriz,
            videos = if (videos_set) videos else result.videos,
            st_modulo_pos = if (st_modulo_pos_set) st_modulo_pos else result.st_modulo_pos,
            arquivos = if (arquivos_set) arquivos else result.arquivos
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalModules?) {
        if (value == null) {
            // Null is rejected here; a nullSafe() wrapper writes JSON null without calling this
            // method.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_matriz")
        nullableIntAdapter.toJson(writer, value.id_matriz)

        writer.name("st_matriz")
        nullableStringAdapter.toJson(writer, value.st_matriz)

        writer.name("st_modulomatriz")
        nullableStringAdapter.toJson(writer, value.st_modulomatriz)

        writer.name("videos")
        nullableListOfPersonalVideosAdapter.toJson(writer, value.videos)

        writer.name("st_modulo_pos")
        nullableStringAdapter.toJson(writer, value.st_modulo_pos)

        writer.name("arquivos")
        nullableListOfStringAdapter.toJson(writer, value.arquivos)

        writer.endObject()
    }

    /**
     * 39 is only an initial capacity; 21 + 15 + 1 = 37 characters are appended.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PersonalModules").append(')')
    }
}
