/*
 * Converts PersonalVideos objects to and from JSON objects with two string keys, using one shared
 * nullable string delegate. fromJson reads keys in any order, skips unknown ones, and copies only
 * the keys that appeared over the defaults of PersonalVideos(). toJson writes both names in a
 * fixed order.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalVideosJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalVideos>() {

    /**
     * Index 0 is id_samba_id and index 1 is st_samba_title, matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "id_samba_id",
        "st_samba_title"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id_samba_id")

    override fun fromJson(reader: JsonReader): PersonalVideos {
        var id_samba_id: String? = null
        var st_samba_title: String? = null

        // For {"st_samba_title": "x", "extra": 1}, only st_samba_title_set becomes true.
        // id_samba_id keeps its default, and extra is skipped.
        var id_samba_id_set = false
        var st_samba_title_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id_samba_id = nullableStringAdapter.fromJson(reader)
                    id_samba_id_set = true
                }
                1 -> {
                    st_samba_title = nullableStringAdapter.fromJson(reader)
                    st_samba_title_set = true
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned, even when the
                    // unknown value is an object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = PersonalVideos()
        return result.copy(
            id_samba_id = if (id_samba_id_set) id_samba_id else result.id_samba_id,
            st_samba_title = if (st_samba_title_set) st_samba_title else result.st_samba_title
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalVideos?) {
        // Callers that may pass null must use nullSafe(), which writes JSON null without reaching
        // this check.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_samba_id")
        nullableStringAdapter.toJson(writer, value.id_samba_id)

        writer.name("st_samba_title")
        nullableStringAdapter.toJson(writer, value.st_samba_title)

        writer.endObject()
    }

    /**
     * Capacity hint only; 21 + 14 + 1 = 36 characters are built.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PersonalVideos").append(')')
    }
}
