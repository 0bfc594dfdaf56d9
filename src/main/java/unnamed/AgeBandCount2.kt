/*
 * Holds a typename and its booking age band attributes as a value, and both fields take part in
 * equality, hashing and the printed form.
 */
package unnamed

class AgeBandCount2(
    val __typename: String,
    val bookingAgeBandCountAttributes: BookingAgeBandCountAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgeBandCount2) return false
        if (__typename != other.__typename) return false
        if (bookingAgeBandCountAttributes != other.bookingAgeBandCountAttributes) return false
        return true
    }

    /**
     * Combines both field hashes with the multiplier 31, matching equals so that equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + bookingAgeBandCountAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "AgeBandCount(__typename=$__typename, bookingAgeBandCountAttributes=$bookingAgeBandCountAttributes)"
    }
}
