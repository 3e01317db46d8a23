/*
 * Stores each value in a DualCache together with the time it was stored, so `containsRecent` can
 * check an entry's age. `put` stamps the value with the current time, `get` strips the stamp, and
 * `containsRecent` compares the stamp with the clock.
 */
package br.com.priletor.util.cache

import com.vincentbrison.openlibraries.android.dualcache.DualCache

import java.util.concurrent.TimeUnit

class PersistentCache<T>(private val dualCache: DualCache<Pair<Long, T>?>) : Cache<T> {
    override fun contains(key: String) = dualCache.contains(key)

    /**
     * Uses a strict less-than check against the timeout in milliseconds. For example, with 5
     * minutes (300000 ms), an entry stored 299999 ms ago counts as recent and one stored 300000 ms
     * ago does not. A missing key or a stored null pair gives false.
     */
    override fun containsRecent(key: String, timeout: Long, timeUnit: TimeUnit) =
        if (contains(key)) {
            val cached = dualCache.get(key)
            val timeoutMils = timeUnit.toMillis(timeout)
            cached?.first?.let {
                val cachedTimestamp = cached.first
                val timeSinceStore = System.currentTimeMillis() - cachedTimestamp
                timeSinceStore < timeoutMils
            } ?: false
        } else {
            false
        }

    override fun get(key: String): T? {
        return dualCache.get(key)?.second
    }

    override fun invalidate() {
        dualCache.invalidate()
    }

    /**
     * A null value stores a null pair, which PairSerializer writes as "" and reads back as null.
     */
    override fun put(key: String, value: T?) {
        // The timestamp comes from the wall clock, so changing the device clock changes how old
        // existing entries appear.
        dualCache.put(key, value?.let { Pair(System.currentTimeMillis(), it) })
    }
}
