/*
 * Carries the inputs for cancelling one booked item, with value semantics written out by hand:
 * equality, hashing and text form all cover the same five fields.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote

class CancelBookingRequest(val itineraryItemId: String, val cancellationQuote: BookingCancellationQuote, val cancellationReasonId: String, val additionalInfoText: String?, val providerAskedToCancel: Boolean) {

    /**
     * Fields are compared in declaration order, and the quote is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CancelBookingRequest) {
            return false
        }
        other as CancelBookingRequest
        if (itineraryItemId != other.itineraryItemId) {
            return false
        }
        if (cancellationQuote != other.cancellationQuote) {
            return false
        }
        if (cancellationReasonId != other.cancellationReasonId) {
            return false
        }
        if (additionalInfoText != other.additionalInfoText) {
            return false
        }
        return providerAskedToCancel == other.providerAskedToCancel
    }

    override fun hashCode(): Int {
        // Same 31-multiplier scheme a data class uses; a null additionalInfoText adds 0, and the
        // flag adds Boolean's hash, 1231 for true and 1237 for false.
        val d = ((((itineraryItemId.hashCode() * 31) + cancellationQuote.hashCode()) * 31) + cancellationReasonId.hashCode()) * 31
        val d2 = additionalInfoText
        return ((d + if (d2 != null) d2.hashCode() else 0) * 31) + providerAskedToCancel.hashCode()
    }

    override fun toString(): String {
        // A null additionalInfoText prints as the word null.
        return "CancelBookingRequest(itineraryItemId=" + (((((("" + itineraryItemId) + ", cancellationQuote=") + cancellationQuote) + ", cancellationReasonId=") + cancellationReasonId) + ", additionalInfoText=") + (("" + additionalInfoText) + ", providerAskedToCancel=") + providerAskedToCancel + ')'
    }
}
