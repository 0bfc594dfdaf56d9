package unnamed

import com.velvizo.android.calendar.compose.fullscreen.CalendarData

/** Opens the full-screen calendar on [calendarData] (AvailabilityViewEventHandler navigates to it). */
data class OpenCalendar(val calendarData: CalendarData) : AvailabilityViewEvent
