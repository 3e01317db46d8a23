/*
 * Parses a JSON array into a list; returns null for null input or parse failure.
 */
package br.com.priletor.util.extensions

import com.google.gson.Gson

fun <T> Gson.deserializeList(json: String?, clazz: Class<Array<T>>): List<T>? {
    return try {
        json?.let { this@deserializeList.fromJson(it, clazz).toList() }
    } catch (e: Exception) {
        null
    }
}
