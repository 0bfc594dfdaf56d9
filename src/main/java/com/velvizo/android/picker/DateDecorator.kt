package com.velvizo.android.picker

import com.squareup.timessquare.CalendarCellDecorator
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarPickerView
import java.text.DateFormat
import java.util.Date

/**
 * Gives each day cell the full date in the picker's locale as its description, so a screen reader
 * reads the whole date rather than the bare day number; the picker styles the cells itself.
 */
class DateDecorator(private val calendarView: CalendarPickerView) : CalendarCellDecorator {
    override fun decorate(cellView: CalendarCellView, date: Date) {
        val locale = calendarView.resources.configuration.locales[0]
        cellView.contentDescription = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date)
    }
}
