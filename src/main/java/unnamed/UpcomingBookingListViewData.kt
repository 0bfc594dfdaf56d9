/*
 * Holds a list of bookings with past and cancelled counts. equals compares all three, the bookings
 * lists element by element in order, and toString prints all three.
 */
package unnamed

class UpcomingBookingListViewData(val bookings: ArrayList<Any>, val pastBookingsCount: Int, val cancelledBookingsCount: Int) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is UpcomingBookingListViewData) {
            return false
        }

        return this.bookings == obj.bookings &&
                this.pastBookingsCount == obj.pastBookingsCount &&
                this.cancelledBookingsCount == obj.cancelledBookingsCount
    }

    override fun hashCode(): Int {
        var result = bookings.hashCode() * 31
        result = MiscUtils2.hashCombine(pastBookingsCount, result, 31)
        // Int.hashCode() is the value itself, so the cancelled count is added unchanged to the
        // combined hash.
        return cancelledBookingsCount.hashCode() + result
    }

    override fun toString(): String {
        return "UpcomingBookingListViewData(bookings=" + this.bookings + ", pastBookingsCount=" + this.pastBookingsCount + ", cancelledBookingsCount=" + this.cancelledBookingsCount + ')'
    }
}
