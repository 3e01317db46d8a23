/*
 * Contract for a string-keyed cache of nullable values that can report whether an entry is recent.
 */
package br.com.priletor.util.cache

import java.util.concurrent.TimeUnit

interface Cache<T> {
    fun contains(key: String): Boolean
    operator fun get(key: String): T?
    fun containsRecent(key: String, timeout: Long, timeUnit: TimeUnit): Boolean
    fun put(key: String, value: T?)
    fun invalidate()
}
