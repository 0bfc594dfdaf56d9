package unnamed

/** The past/cancelled bookings list's state before its first load: BookingsListViewModel starts its state with [instance]. */
class BookingsInitialState private constructor() {
    companion object {
        @JvmField
        val instance = BookingsInitialState()
    }
}
