/*
 * Null-tolerant list helpers that return new read-only lists. A null receiver is treated as empty,
 * and a null element leaves the list unchanged.
 */
package br.com.priletor.util.extensions

fun <T> Collection<T>?.isNotNullNorEmpty() = !this.isNullOrEmpty()

fun <T> List<T>?.removeIfNotNull(t: T?): List<T> {
    var list: List<T> = this ?: listOf()
    t?.let {
        val mutableList = list.toMutableList()
        // Only the first equal element is removed.
        mutableList.remove(t)
        list = mutableList.toList()
    }
    return list
}

fun <T> List<T>?.addIfNotNull(t: T?): List<T> {
    var list: List<T> = this ?: listOf()
    t?.let {
        val mutableList = list.toMutableList()
        mutableList.add(t)
        list = mutableList.toList()
    }
    return list
}
