/*
 * Data class holding a bookings list; toString labels it BookedItems.
 */
package unnamed

data class BookedItems3(
    val bookings: ArrayList<Any?>,
) {
    override fun toString(): String = "BookedItems(bookings=$bookings)"
}
