package unnamed

/** The guest confirmation's later button: the fragment opens the bookings list. */
class ViewBookingsClicked private constructor() : GuestConfirmationEvent() {
    companion object {
        val instance = ViewBookingsClicked()
    }
}
