/*
 * Loaded booking-tickets state. Its toString prints the state as Loaded rather than under the
 * class name.
 */
package unnamed

data class LoadedState21(val data: BookingScreenState, val bgColorResId: Int): BookingTicketsState() {
    override fun toString(): String = "Loaded(data=$data, bgColorResId=$bgColorResId)"
}
