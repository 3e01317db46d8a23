/*
 * Wraps another CacheSerializer to store a value together with a Long. The pair is written as a
 * JSON object whose "first" key holds the Long and whose "second" key holds the inner serializer's
 * string.
 */
package br.com.priletor.util.serializers

import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer
import kotlin.Pair
import org.json.JSONObject

class PairSerializer<T>(private val valueSerializer: CacheSerializer<T>) : CacheSerializer<Pair<Long, T>?> {
    override fun fromString(data: String?): Pair<Long, T>? {
        data?.let {
            if(data.isNotEmpty()) { // verifico se a string não é vazia
                val json = JSONObject(data)
                // The value is read through toString and then toLong, and a missing key makes get
                // throw a JSONException.
                val first = json.get("first").toString().toLong()
                val second = valueSerializer.fromString(json.get("second").toString())

                return (Pair(first, second))
            }
        }
        return null
    }

    override fun toString(data: Pair<Long, T>?): String {
        val json = JSONObject()
        data?.let {
            json.put("first", data.first)
            json.put("second", valueSerializer.toString(data.second))
        } ?: return ""


        return json.toString()
    }
}
