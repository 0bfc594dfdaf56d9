/*
 * Holds a booking and its support-contact settings, passing the phone list up to
 * BookingSupportState and returning each value from its getter. Equality, hash code and text form
 * cover all four fields, so two summaries built from the same values are equal.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

class FewDaysSummary(
    private val booking: DetailedBooking,
    private val customerSupportNumbers: List<String?>?,
    private val isTelephonyAvailable: Boolean,
    private val isSalesforceEnabled: Boolean
) : BookingSupportState(customerSupportNumbers) {
    override fun getBooking(): DetailedBooking? = booking

    override fun getCustomerSupportNumbers(): List<String?>? = customerSupportNumbers

    override fun isSalesforceEnabled(): Boolean = isSalesforceEnabled

    override fun isTelephonyAvailable(): Boolean = isTelephonyAvailable

    /**
     * Compares the fields in declaration order and stops at the first mismatch; the phone lists
     * use List equality, so element order and null entries both count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FewDaysSummary) return false
        val self = other
        if (booking != self.booking) return false
        if (customerSupportNumbers != self.customerSupportNumbers) return false
        if (isTelephonyAvailable != self.isTelephonyAvailable) return false
        if (isSalesforceEnabled != self.isSalesforceEnabled) return false
        return true
    }

    /**
     * Combines the fields in declaration order with the multiplier 31; a null phone list
     * contributes 0, and the Salesforce flag's hash is added last.
     */
    override fun hashCode(): Int {
        val initialHash = booking.hashCode()
        val phonesHash = customerSupportNumbers?.hashCode() ?: 0
        val telephonyHash = MiscUtils3.hashBooleanWithSeed(
            (initialHash * 31 + phonesHash) * 31,
            31,
            isTelephonyAvailable
        )
        return telephonyHash + isSalesforceEnabled.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("FewDays(booking=")
        builder.append(booking)
        builder.append(", customerSupportNumbers=")
        builder.append(customerSupportNumbers)
        builder.append(", isTelephonyAvailable=")
        builder.append(isTelephonyAvailable)
        builder.append(", isSalesforceEnabled=")
        return MiscUtils2.appendBoolChar(builder, isSalesforceEnabled, ')')
    }
}
