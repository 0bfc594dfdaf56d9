package bookinghistory

/**
 * The bookings history screen's events: OpenBooking goes to the fragment, which opens the booking.
 * Initial goes the other way, from the fragment to the view model (its view is there, the history
 * loads), so it is none of the fragment's events (its handler covers OpenBooking's kinds only).
 */
sealed class ViewEvent {
    object Initial

    sealed class OpenBooking : ViewEvent() {
        /** A booking of the list: its product (itemId), tour option (optionId) and reference. */
        data class Booking(val itemId: String, val optionId: String?, val bookingRef: String) : OpenBooking()

        /** The product of a booking, which the fragment does not open. */
        data class Item(val itemId: String) : OpenBooking()

        /** The product option of a booking, which the fragment does not open. */
        data class ItemOption(val itemId: String, val optionId: String?) : OpenBooking()
    }
}
