/*
 * Booking view event that carries one calendar event, printed as AddToCalendar.
 */
package unnamed

public data class AddToCalendarAction(
    val event: CalendarEvent
) : BookingViewEvent() {
    override fun toString(): String = "AddToCalendar(event=$event)"
}
