/*
 * Sends throwables to Timber at error level and plain messages at debug level.
 */
package br.com.priletor.util

import timber.log.Timber

/**
 * The app's logger, over Timber.
 */
object Logger {

    fun error(t: Throwable) = Timber.e(t)

    fun logError(t: Throwable) = Timber.e(t)

    fun log(t: Throwable) = Timber.e(t)

    fun log(message: String) = Timber.d(message)
}
