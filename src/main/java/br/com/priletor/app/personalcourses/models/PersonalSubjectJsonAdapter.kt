/*
 * Converts PersonalSubject objects to and from JSON with Moshi. fromJson matches five keys by
 * index, skips unknown ones, and applies only the keys that were present over the defaults of
 * PersonalSubject(). toJson writes the five names in a fixed order. The modulos key holds a list
 * of PersonalModules. Reading or writing a subject therefore runs the list delegate, which uses
 * whatever adapter this Moshi instance supplies for each module.
 */
package br.com.priletor.app.personalcourses.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PersonalSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalSubject>() {

    private val options = JsonReader.Options.of(
        "id_disciplina",
        "st_disciplina",
        "st_nomeprofessor",
        "st_imagemprofessor",
        "modulos"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id_disciplina")

    /**
     * Shared by the three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "st_disciplina")

    /**
     * Types.newParameterizedType builds the List<PersonalModules> type at runtime because a class
     * literal cannot carry the element type, and Moshi needs that element type to choose the
     * adapter for each module.
     */
    private val nullableListOfPersonalModulesAdapter: JsonAdapter<List<PersonalModules>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PersonalModules::class.java), emptySet(), "modulos")

    override fun fromJson(reader: JsonReader): PersonalSubject {
        var id_disciplina: Int? = null
        var st_disciplina: String? = null
        var st_nomeprofessor: String? = null
        var st_imagemprofessor: String? = null
        var modulos: List<PersonalModules>? = null

        // The flags let an explicit JSON null override a constructor default, while a missing key
        // leaves the default in place.
        var id_disciplina_set = false
        var st_disciplina_set = false
        var st_nomeprofessor_set = false
        var st_imagemprofessor_set = false
        var modulos_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one, because each branch
            // simply assigns.
            when (reader.selectName(options)) {
                0 -> {
                    id_disciplina = nullableIntAdapter.fromJson(reader)
                    id_disciplina_set = true
                }
                1 -> {
                    st_disciplina = nullableStringAdapter.fromJson(reader)
                    st_disciplina_set = true
                }
                2 -> {
                    st_nomeprofessor = nullableStringAdapter.fromJson(reader)
                    st_nomeprofessor_set = true
                }
                3 -> {
                    st_imagemprofessor = nullableStringAdapter.fromJson(reader)
                    st_imagemprofessor_set = true
                }
                4 -> {
                    // A JSON error inside any module or video propagates out of this call and
                    // aborts the whole subject.
                    modulos = nullableListOfPersonalModulesAdapter.fromJson(reader)
                    modulos_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop. It consumes the closing brace, so the caller's reader sits just
        // after this object.
        reader.endObject()
        val result = PersonalSubject()
        return result.copy(
            id_disciplina = if (id_disciplina_set) id_disciplina else result.id_disciplina,
            st_disciplina = if (st_disciplina_set) st_disciplina else result.st_disciplina,
            st_nomeprofessor = if (st_nomeprofessor_set) st_nomeprofessor else result.st_nomeprofessor,
            st_imagemprofessor = if (st_imagemprofessor_set) st_imagemprofessor else result.st_imagemprofessor,
            modulos = if (modulos_set) modulos else result.modulos
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalSubject?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With serializeNulls off, the writer drops a name whose value is null, so null fields can
        // be missing from the output.
        writer.name("id_disciplina")
        nullableIntAdapter.toJson(writer, value.id_disciplina)

        writer.name("st_disciplina")
        nullableStringAdapter.toJson(writer, value.st_disciplina)

        writer.name("st_nomeprofessor")
        nullableStringAdapter.toJson(writer, value.st_nomeprofessor)

        writer.name("st_imagemprofessor")
        nullableStringAdapter.toJson(writer, value.st_imagemprofessor)

        writer.name("modulos")
        nullableListOfPersonalModulesAdapter.toJson(writer, value.modulos)

        writer.endObject()
    }

    /**
     * Initial capacity only; 21 + 15 + 1 = 37 characters are appended.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PersonalSubject").append(')')
    }
}
