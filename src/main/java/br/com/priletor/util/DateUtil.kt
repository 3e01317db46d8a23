package br.com.priletor.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Classe responsável por realizar operações com datas
 */
class DateUtil {

    /**
     * @param startDate Primeira data.
     * @param endDate Segunda data.
     * @return Diferença em dias entre as datas passadas.
     */
    fun calculateDaysBetween(startDate: Date, endDate: Date) : Int {
        val diff = endDate.time - startDate.time

        // Conversion truncates toward zero: 47 hours gives 1 day and -47 hours gives -1. A start
        // after the end yields negatives.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * @param startDate Primeira data.
     * @param endDate Segunda data.
     * @return Diferença em horas entre as datas passadas.
     */
    fun calculateHoursBetween(startDate: Date, endDate: Date) : Int {
        val diff = endDate.time - startDate.time

        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * @param startDate Primeira data.
     * @param endDate Segunda data.
     * @return Diferença em minutos entre as datas passadas.
     */
    fun calculateMinutesBetween(startDate: Date, endDate: Date) : Int {
        val diff = endDate.time - startDate.time

        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * @param startDate Primeira data.
     * @param endDate Segunda data.
     * @return Diferença em meses entre as datas passadas.
     */
    fun calculateMonthsBetween(startDate: Date, endDate: Date) : Int {
        val diff = endDate.time - startDate.time

        // Months count as 30 days each, so 59 days gives 1 and 60 gives 2.
        return (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt() / 30)
    }

    /**
     * @param startDate Primeira data.
     * @param endDate Segunda data.
     * @return Diferença em semanas entre as datas passadas.
     */
    fun calculateWeeksBetween(startDate: Date, endDate: Date) : Int {
        val diff = endDate.time - startDate.time

        // Only whole weeks count, so 13 days gives 1.
        return (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt() / 7)
    }

    /**
     * @param startDate Primeira data.
     * @param endDate Segunda data.
     * @return Diferença em anos entre as datas passadas.
     */
    fun calculateYearsBetween(startDate: Date, endDate: Date) : Int {
        val diff = endDate.time - startDate.time

        // Years count as 365 days with leap days ignored, so 730 days gives 2 and 729 gives 1.
        return (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt() / 365)
    }

    /**
     * @param date1 Primeira data.
     * @param date2 Segunda data.
     * @return Informa se as datas passadas estão no mesmo dia.
     */
    fun checkSameDay(date1: Date, date2:Date) : Boolean {
        // Compares calendar days in the default time zone, so two instants can match here but not
        // in UTC.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        return dateFormat.format(date1) == dateFormat.format(date2)
    }
}
