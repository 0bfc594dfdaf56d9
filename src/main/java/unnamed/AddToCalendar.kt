/*
 * Dial action holding one calendar event, compared by that event's equality.
 */
package unnamed

data class AddToCalendar(val event: CalendarEvent) : BaseDialAction()
