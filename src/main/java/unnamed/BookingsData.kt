/*
 * Holds the bookings page and the past and cancelled totals, all nullable, with text of the form
 * Data(bookings=..., past=..., cancelled=...).
 */
package unnamed

public class BookingsData(
    public val bookings: BookingsPage?,
    public val past: TotalBookings?,
    public val cancelled: TotalBookings?,
) : AmendBookingOptionsDataContract {
    override fun toString(): String {
        var result = "Data("
        run {
            val value1 = bookings
            result += "bookings=${value1}"
        }
        run {
            val value2 = past
            result += ", past=${value2}"
        }
        run {
            val value3 = cancelled
            result += ", cancelled=${value3}"
        }
        result += ")"
        return result
    }

    /**
     * The hash uses bookings but only the totalBookings of past and cancelled. A null at any step
     * adds 0, so three nulls give 0.
     */
    override fun hashCode(): Int {
        var result = (bookings?.hashCode() ?: 0)
        result = 31 * result + (past?.totalBookings?.hashCode() ?: 0)
        result = 31 * result + (cancelled?.totalBookings?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality compares the full past and cancelled values, not only their totals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingsData) return false
        if (bookings != other.bookings) return false
        if (past != other.past) return false
        if (cancelled != other.cancelled) return false
        return true
    }

    /** The state of a user with upcoming bookings (UpcomingBookingsProvider.activeBookingsDataFlow). */
    object Content
}
