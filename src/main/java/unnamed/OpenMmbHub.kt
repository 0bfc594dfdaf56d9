/*
 * Carries one booking id as an OpenReservationsManageBooking subtype.
 */
package unnamed

data class OpenMmbHub(
    @JvmField val bookingId: String
) : OpenReservationsManageBooking()
