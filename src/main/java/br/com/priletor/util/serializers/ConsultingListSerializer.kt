/*
 * Converts a list of Consulting to JSON and back for the dual cache. Each call builds a Moshi
 * adapter for the parameterized List<Consulting> type, so the element type is not lost to erasure.
 */
package br.com.priletor.util.serializers

import br.com.priletor.app.main.home.consulting.models.Consulting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer

class ConsultingListSerializer(private val moshi: Moshi) : CacheSerializer<List<Consulting>> {
    override fun fromString(data: String?): List<Consulting>? {
        // A null string returns null without touching Moshi, while malformed JSON makes fromJson
        // throw.
        data?.let {
            val type =
                Types.newParameterizedType(List::class.java, Consulting::class.java)
            val adapter: JsonAdapter<List<Consulting>> = moshi.adapter(type)
            return adapter.fromJson(it)
        }
        return null
    }

    override fun toString(data: List<Consulting>?): String {
        val type = Types.newParameterizedType(List::class.java, Consulting::class.java)
        val adapter: JsonAdapter<List<Consulting>> = moshi.adapter(type)
        return adapter.toJson(data)
    }
}
