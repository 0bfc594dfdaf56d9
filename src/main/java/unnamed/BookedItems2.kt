/*
 * Holds one page of bookings, its page info and the total booking count.
 */
package unnamed

data class BookedItems2(
    val bookings: ArrayList<Bookings2>,
    val pageInfo: BookingsPageInfo,
    val totalBookings: Int
) {
    override fun toString(): String =
        "BookedItems(bookings=$bookings, pageInfo=$pageInfo, totalBookings=$totalBookings)"
}
