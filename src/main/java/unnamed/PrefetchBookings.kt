/*
 * Carries booking ids as a PrefetchBase kind whose equality and hash follow the list's elements in
 * order, so the same ids in another order differ.
 */
package unnamed

class PrefetchBookings(val bookingIds: ArrayList<String>) : PrefetchBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchBookings) return false

        return bookingIds == other.bookingIds
    }

    override fun hashCode(): Int {
        return bookingIds.hashCode()
    }

    override fun toString(): String {
        return "PrefetchBookings(bookingIds=$bookingIds)"
    }

}
