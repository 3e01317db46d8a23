/*
 * Moshi adapter that maps year-month-day strings to Date and back, using one SimpleDateFormat in
 * the device's default locale.
 */
package br.com.priletor.util.serializers

import br.com.priletor.util.Logger
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter {

    private val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Synchronized because SimpleDateFormat keeps mutable state and this single instance is shared
     * by both methods.
     */
    @FromJson
    @Synchronized
    fun fromJson(json: String): Date? {
        return try {
            df.parse(json)
        } catch (e: ParseException) {
            Logger.error(e)
            // An unparseable value is logged and becomes null rather than failing the whole JSON
            // document.
            null
        }
    }

    @ToJson
    @Synchronized
    fun toJson(date: Date): String {
        return try {
            df.format(date)
        } catch (e: ParseException) {
            Logger.error(e)
            ""
        }
    }

}
