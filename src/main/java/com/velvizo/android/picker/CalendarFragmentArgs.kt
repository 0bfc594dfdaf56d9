package com.velvizo.android.picker

import android.os.Bundle
import com.velvizo.android.calendar.CalendarData
import com.velvizo.android.calendar.CalendarViewOptions
import com.velvizo.mobile.android.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import unnamed.NavigationArgs
import com.velvizo.android.calendar.compose.fullscreen.CalendarData as FullScreenCalendarData

/**
 * CalendarFragment's arguments. Its callers (explore, search, the ttd filters, availability) pass
 * the full-screen calendar's arguments: "calendarData" holding the full-screen CalendarData and no
 * "viewOptions"; those are read into this calendar's CalendarData and options.
 */
data class CalendarFragmentArgs(
    val calendarData: CalendarData,
    val viewOptions: CalendarViewOptions
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
            bundle.classLoader = CalendarFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val value = bundle.get("calendarData")
            val calendarData = when (value) {
                is CalendarData -> value
                is FullScreenCalendarData -> CalendarData(
                    value.availableDates?.map { toDate(it) },
                    value.selectedStartDate?.let { toDate(it) },
                    value.selectedEndDate?.let { toDate(it) }
                )
                else -> throw IllegalArgumentException("Required argument \"calendarData\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val viewOptions = bundle.getSerializable("viewOptions") as CalendarViewOptions?
                // The root graph is always on the back stack, so the shared CalendarViewModel can be
                // found from any caller (chosen: not shown in the code).
                ?: CalendarViewOptions(
                    rangeSelection = (value as? FullScreenCalendarData)?.singleDayMode == false,
                    navGraphViewModelSource = R.id.root_navigation_graph
                )
            return CalendarFragmentArgs(calendarData, viewOptions)
        }

        private fun toDate(day: LocalDate): Date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
    }
}
