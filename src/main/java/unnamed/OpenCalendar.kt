package unnamed

import com.velvizo.android.calendar.compose.fullscreen.CalendarData

/** Opens the full-screen calendar on [calendarData], for [callingScreen] (AvailabilityViewEventHandler navigates to it). */
data class OpenCalendar(val calendarData: CalendarData, val callingScreen: Screen) : AvailabilityViewEvent
