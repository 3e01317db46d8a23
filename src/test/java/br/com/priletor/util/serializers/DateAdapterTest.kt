/*
 * Checks that DateAdapter reads a server date as that calendar day and writes it back as a date
 * alone.
 */
package br.com.priletor.util.serializers

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateAdapterTest {

    @Test
    fun `a server date is read as that day and a malformed one as null`() {
        val adapter = DateAdapter()
        val date = Calendar.getInstance().apply { time = adapter.fromJson("2020-01-05T10:00")!! }
        // The time 10:00 is dropped: the date comes back at hour 0, and toJson writes only
        // 2020-01-05.
        assertEquals(listOf(2020, Calendar.JANUARY, 5, 0), listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH], date[Calendar.HOUR_OF_DAY]))
        assertEquals("2020-01-05", adapter.toJson(date.time))
        // A day/month/year string reads as null instead of throwing.
        assertNull(adapter.fromJson("05/01/2020"))
    }
}
