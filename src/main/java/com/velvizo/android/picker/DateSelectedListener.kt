package com.velvizo.android.picker

import com.squareup.timessquare.CalendarPickerView
import com.velvizo.android.calendar.CalendarFragment
import java.util.Date

/** Range mode: the dates are handed back by Apply; each change only updates the Clear button. */
class DateSelectedListener(private val fragment: CalendarFragment) : CalendarPickerView.OnDateSelectedListener {
    override fun onDateSelected(date: Date) {
        fragment.onSelectionChanged()
    }

    override fun onDateUnselected(date: Date) {
        fragment.onSelectionChanged()
    }
}
