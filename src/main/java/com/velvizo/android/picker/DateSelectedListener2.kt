package com.velvizo.android.picker

import com.squareup.timessquare.CalendarPickerView
import com.velvizo.android.calendar.CalendarFragment
import java.util.Date

/** Single mode (no Apply is wired): the tapped day is handed back at once and the calendar closes. */
class DateSelectedListener2(private val fragment: CalendarFragment) : CalendarPickerView.OnDateSelectedListener {
    override fun onDateSelected(date: Date) {
        fragment.onSingleDatePicked(date)
    }

    override fun onDateUnselected(date: Date) {
    }
}
