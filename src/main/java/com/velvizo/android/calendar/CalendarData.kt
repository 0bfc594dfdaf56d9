/*
 * Serializable calendar input: the bookable days plus an optional start and end, each null when
 * absent.
 */
package com.velvizo.android.calendar

import java.io.Serializable
import java.util.Date

data class CalendarData(
    val availableDates: List<Date>? = null,
    val selectedStartDate: Date? = null,
    val selectedEndDate: Date? = null
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
