/*
 * Holds the optional error from amending booking travellers. Equality compares the whole error.
 */
package unnamed

class AmendBookingTravellers(
    val error: ErrorResult8?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmendBookingTravellers) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only errorType, and 0 for a null error. This matches equals only while equal
        // errors share an errorType.
        return error?.errorType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AmendBookingTravellers(error=$error)"
    }
}

/** The mutation's adapter names the same result this way. */
typealias AmendBookingTravellersState = AmendBookingTravellers
