/*
 * Request value whose equality and hash depend on status alone, so two requests with the same
 * status but different pagination arguments are equal and hash alike.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup

// The pagination argument is not stored; it is always reported as null.
class BookingsSummaryRequest(val status: BookingStatusGroup, pagination: CoroutineLauncher?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingsSummaryRequest) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        val result = status.hashCode()
        return result * 31
    }

    override fun toString(): String {
        return "BookingsSummaryRequest(status=$status, pagination=null)"
    }
}
