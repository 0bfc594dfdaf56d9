/*
 * BookingHours variant with timetable hours, constructible only inside this module.
 */
package unnamed

public data class Timed internal constructor(
    val hours: ArrayList<OrganizerBookingTimeTable>
) : BookingHours()
