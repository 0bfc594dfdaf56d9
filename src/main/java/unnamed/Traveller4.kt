/*
 * Holds a traveller's GraphQL __typename and booking attributes; equality and hashing use both
 * properties, while toString prints the name Traveller.
 */
package unnamed

data class Traveller4(
    val __typename: String, val bookingTravellerAttributes: BookingTravellerAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Traveller4) return false

        val rh = other as Traveller4

        if (this.__typename != rh.__typename) return false
        if (this.bookingTravellerAttributes != rh.bookingTravellerAttributes) return false

        return true
    }

    /**
     * Combines the two properties with the usual multiplier of 31, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int = (__typename.hashCode() * 31 + bookingTravellerAttributes.hashCode())

    override fun toString(): String {
        return "Traveller(__typename=${__typename}, " +
                "bookingTravellerAttributes=${bookingTravellerAttributes})"
    }
}
