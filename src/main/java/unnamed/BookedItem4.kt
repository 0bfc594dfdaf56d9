/*
 * Value holder pairing a __typename with booking item attributes. equals and hashCode cover both
 * fields, combined as 31 times the typename hash plus the attributes hash, and toString labels it
 * BookedItem.
 */
package unnamed

class BookedItem4(
    val __typename: String, val bookingItemResultAttributes: BookingItemResultAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookedItem4) return false

        if (__typename != other.__typename) return false
        if (bookingItemResultAttributes != other.bookingItemResultAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + bookingItemResultAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookedItem(__typename=$__typename, bookingItemResultAttributes=$bookingItemResultAttributes)"
    }
}
