/*
 * Holds an edit-booking type, its items and an online flag.
 */
package unnamed

data class EditBookingData(val type: EditBookingType, val items: List<Any?>, val isOnline: Boolean) : ComposeHelpers3() {

    override fun createHost(): EditBookingType = type
}
