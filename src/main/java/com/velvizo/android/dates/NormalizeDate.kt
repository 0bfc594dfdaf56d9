package com.velvizo.android.dates

import java.util.Calendar
import java.util.Date

/** The same day at midnight in the default time zone, so dates compare by day alone. */
fun normalizeDate(date: Date): Date {
    val cal = Calendar.getInstance()
    cal.time = date
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}
