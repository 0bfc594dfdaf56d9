package unnamed

/** View the selected Booking. */
data class ViewBooking(val bookingId: String) : BaseDialAction()
