/*
 * Loaded view state holding a booking, an optional contact-CS response and departure view data,
 * with text of the form Loaded(booking=..., contactCs=..., viewData=...).
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse

public class LoadedState24(
    public val booking: Booking,
    public val contactCs: ContactCsResponse?,
    public val viewData: BookingDepartureDetailsViewData,
) : BookingViewStateBase() {
    override fun toString(): String {
        var result = "Loaded("
        run {
            val value1 = booking
            result += "booking=${value1}"
        }
        run {
            val value2 = contactCs
            result += ", contactCs=${value2}"
        }
        run {
            val value3 = viewData
            result += ", viewData=${value3}"
        }
        result += ")"
        return result
    }

    /**
     * The hash folds the three fields in constructor order with factor 31, and a null contactCs
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = booking.hashCode()
        result = 31 * result + (contactCs?.hashCode() ?: 0)
        result = 31 * result + viewData.hashCode()
        return result
    }

    /**
     * Equality checks the same three fields as the hash, so equal states hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState24) return false
        if (booking != other.booking) return false
        if (contactCs != other.contactCs) return false
        if (viewData != other.viewData) return false
        return true
    }
}
