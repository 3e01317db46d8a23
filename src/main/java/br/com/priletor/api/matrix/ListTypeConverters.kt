/*
 * Room type converters that store lists of strings, modules, subjects and videos as JSON text,
 * using a single Gson instance. Each reader parses the text into an array and turns it into a
 * List. Any parse failure yields null instead of throwing.
 */
package br.com.priletor.api.matrix

import androidx.room.TypeConverter

import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video

import com.google.gson.Gson

@Suppress("unused")
class ListTypeConverters {
    private val gson = Gson()

    @TypeConverter
    fun toStringList(stringList: String?): List<String>? {
        return try {
            // A stored "null" parses to a null array, toList() then throws, and the catch returns
            // null. This is how a null list round-trips.
            stringList?.let { gson.fromJson(it, Array<String>::class.java).toList() }
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringList(stringList: List<String>?): String? {
        // Gson writes a null list as the text "null", not as a SQL null.
        return gson.toJson(stringList)
    }

    @TypeConverter
    fun toModuleList(moduleListJson: String?): List<Module>? {
        return try {
            moduleListJson?.let { gson.fromJson(it, Array<Module>::class.java).toList() }
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromModuleList(moduleList: List<Module>?): String? {
        return gson.toJson(moduleList)
    }

    @TypeConverter
    fun toSubjectList(subjectListJson: String?): List<Subject>? {
        return try {
            subjectListJson?.let { gson.fromJson(it, Array<Subject>::class.java).toList() }
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromSubjectList(subjectList: List<Subject>?): String? {
        return gson.toJson(subjectList)
    }

    @TypeConverter
    fun toVideoList(videoListJson: String?): List<Video>? {
        return try {
            videoListJson?.let { gson.fromJson(it, Array<Video>::class.java).toList() }
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromVideoList(videoList: List<Video>?): String? {
        return gson.toJson(videoList)
    }
}
