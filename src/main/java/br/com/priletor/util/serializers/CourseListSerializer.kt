/*
 * Converts a list of Course to JSON and back for the dual cache. Each call builds a Moshi adapter
 * for the parameterized List<Course> type, so the element type survives erasure.
 */
package br.com.priletor.util.serializers

import br.com.priletor.app.main.home.course.models.Course
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer

class CourseListSerializer(private val moshi: Moshi) : CacheSerializer<List<Course>> {
    override fun fromString(data: String?): List<Course>? {
        // A null string yields null, while malformed JSON makes fromJson throw.
        data?.let {
            val type =
                Types.newParameterizedType(List::class.java, Course::class.java)
            val adapter: JsonAdapter<List<Course>> = moshi.adapter(type)
            return adapter.fromJson(it)
        }
        return null
    }

    override fun toString(data: List<Course>?): String {
        val type = Types.newParameterizedType(List::class.java, Course::class.java)
        val adapter: JsonAdapter<List<Course>> = moshi.adapter(type)
        return adapter.toJson(data)
    }
}
