/*
 * Holds a booking count and list, with equality and hash over both fields and a toString that
 * prints bookings first.
 */
package unnamed

import unnamed.Booking2 as ReservationOrderDetailsItem

data class BookedItems(val totalBookings: Int, val bookings: ArrayList<ReservationOrderDetailsItem>) {
    override fun toString(): String {
        return "BookedItems(bookings=$bookings, totalBookings=$totalBookings)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BookedItems
        if (bookings != other.bookings) return false
        if (totalBookings != other.totalBookings) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash is 31 × bookings hash + totalBookings. An empty list (hash 1) with a total of 2
        // gives 33.
        var result = bookings.hashCode()
        result = 31 * result + totalBookings.hashCode()
        return result
    }
}
