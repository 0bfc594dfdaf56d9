/*
 * Carries a booking together with its customer support numbers and its telephony and Salesforce
 * flags as a SupportContactState, passing the numbers to the parent constructor. Equality and
 * hashing cover all four properties, and toString labels the value Today.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

/** A [SupportContactState] for booking details. */
public class TodayBooking(
    override val booking: DetailedBooking,
    override val customerSupportNumbers: List<*>?,
    override val isTelephonyAvailable: Boolean,
    override val isSalesforceEnabled: Boolean,
) : SupportContactState(customerSupportNumbers) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TodayBooking) return false

    if (booking != other.booking) return false
    if (customerSupportNumbers != other.customerSupportNumbers) return false
    if (isTelephonyAvailable != other.isTelephonyAvailable) return false
    if (isSalesforceEnabled != other.isSalesforceEnabled) return false

    return true
  }

  override fun hashCode(): Int {
    var result = booking.hashCode()
    // A null customerSupportNumbers hashes as 0 through Kotlin's nullable hashCode, which fits
    // equals treating two null lists as equal.
    result = 31 * result + customerSupportNumbers.hashCode()
    result = 31 * result + isTelephonyAvailable.hashCode()
    result = 31 * result + isSalesforceEnabled.hashCode()
    return result
  }

  override fun toString(): String =
      "Today(booking=$booking, customerSupportNumbers=$customerSupportNumbers, " +
          "isTelephonyAvailable=$isTelephonyAvailable, isSalesforceEnabled=$isSalesforceEnabled)"
}
