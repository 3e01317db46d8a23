/*
 * Supplies main and IO coroutine contexts behind an interface; Impl lazily returns the standard
 * Dispatchers.Main and Dispatchers.IO.
 */
package br.com.priletor.util

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

interface CoroutineContextProvider {
    val main : CoroutineContext
    val io : CoroutineContext

    object Impl : CoroutineContextProvider {
        override val main: CoroutineContext by lazy { Dispatchers.Main }
        override val io: CoroutineContext by lazy { Dispatchers.IO }
    }
}
