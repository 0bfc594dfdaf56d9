/*
 * Booking data for a happening: it overrides HappeningBase's members with a detailed booking,
 * support phone numbers and flags for telephony and Salesforce availability, and also passes the
 * support numbers to the base constructor.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

data class HappeningData(
    override val booking: DetailedBooking,
    override val customerSupportNumbers: List<AgentPhoneNumbersBySegment?>?,
    override val isTelephonyAvailable: Boolean,
    override val isSalesforceEnabled: Boolean
) : HappeningBase(customerSupportNumbers) {

    /**
     * toString prints the name Happening, not HappeningData.
     */
    override fun toString(): String =
        "Happening(booking=$booking, customerSupportNumbers=$customerSupportNumbers, " +
            "isTelephonyAvailable=$isTelephonyAvailable, isSalesforceEnabled=$isSalesforceEnabled)"
}
