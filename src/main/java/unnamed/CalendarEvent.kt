/*
 * Holds one calendar event's text, time zone and time span.
 */
package unnamed

data class CalendarEvent(
    val id: String,
    val title: String,
    val description: String?,
    val location: String?,
    val timeZone: String,
    val beginTime: Long,
    val endTime: Long?,
    val allDay: Boolean,
)
