/*
 * Screen action carrying calendar dialog data, printed as OpenCalendar.
 */
package unnamed

data class OpenCalendarState(val data: CalendarDialogData) : ScreenAction() {
    override fun toString(): String = "OpenCalendar(data=$data)"
}
