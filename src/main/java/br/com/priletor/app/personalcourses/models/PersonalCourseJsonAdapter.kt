/*
 * Converts PersonalCourse to and from JSON with Moshi, delegating each field to a nullable adapter
 * fetched from the Moshi instance at construction. Reading matches keys by index against a fixed
 * option list, skips unknown keys and records which keys appeared, so missing ones keep the data
 * class defaults. Writing emits the three fields in a fixed order and refuses a null course.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalCourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalCourse>() {
    /**
     * These indexes must match the branches in fromJson: 0 for the id, 1 for the title, 2 for the
     * subject.
     */
    private val options = JsonReader.Options.of("id_projetopedagogico", "st_tituloexibicao", "disciplina")

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "id_projetopedagogico"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "st_tituloexibicao"
    )

    private val nullablePersonalSubjectAdapter = moshi.adapter<PersonalSubject?>(
        PersonalSubject::class.java,
        emptySet(), "disciplina"
    )

    override fun fromJson(reader: JsonReader): PersonalCourse {
        reader.beginObject()
        var id_projetopedagogico: Int? = null
        var st_tituloexibicao: String? = null
        var disciplina: PersonalSubject? = null
        var id_projetopedagogicoSet = false
        var st_tituloexibicaoSet = false
        var disciplinaSet = false
        // A key repeated in the input overwrites the earlier value; two id_projetopedagogico
        // entries leave the last one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id_projetopedagogico = nullableIntAdapter.fromJson(reader)
                    id_projetopedagogicoSet = true
                }
                1 -> {
                    st_tituloexibicao = nullableStringAdapter.fromJson(reader)
                    st_tituloexibicaoSet = true
                }
                2 -> {
                    disciplina = nullablePersonalSubjectAdapter.fromJson(reader)
                    disciplinaSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A default instance supplies the value for any key that never appeared, while a key
        // present with an explicit null keeps that null.
        val result = PersonalCourse()
        return result.copy(
            id_projetopedagogico = if (id_projetopedagogicoSet)
                id_projetopedagogico
            else result.id_projetopedagogico,
            st_tituloexibicao = if (st_tituloexibicaoSet)
                st_tituloexibicao
            else result.st_tituloexibicao,
            disciplina = if (disciplinaSet)
                disciplina
            else result.disciplina
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalCourse?) {
        // Throws instead of writing JSON null; callers that need null support wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_projetopedagogico")
        nullableIntAdapter.toJson(writer, value.id_projetopedagogico)
        writer.name("st_tituloexibicao")
        nullableStringAdapter.toJson(writer, value.st_tituloexibicao)
        writer.name("disciplina")
        nullablePersonalSubjectAdapter.toJson(writer, value.disciplina)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonalCourse)"
}
