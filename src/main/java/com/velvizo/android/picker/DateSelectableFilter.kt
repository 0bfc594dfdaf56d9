package com.velvizo.android.picker

import com.squareup.timessquare.CalendarPickerView
import com.velvizo.android.calendar.CalendarData
import com.velvizo.android.dates.normalizeDate
import java.util.Date

/** Only the calendar data's available days can be picked; with no list every day in the picker's range can. */
class DateSelectableFilter(private val calendarData: CalendarData) : CalendarPickerView.DateSelectableFilter {
    private val availableDays: Set<Date>? = calendarData.availableDates?.map { normalizeDate(it) }?.toSet()

    override fun isDateSelectable(date: Date): Boolean = availableDays?.contains(normalizeDate(date)) ?: true
}
