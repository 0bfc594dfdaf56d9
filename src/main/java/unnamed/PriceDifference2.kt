/*
 * Pairs a GraphQL __typename with booking money attributes; instances are equal, and hash alike,
 * by both fields.
 */
package unnamed

class PriceDifference2(
    val __typename: String,
    val bookingManagementMoneyAttributes: BookingMoneyAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceDifference2) return false

        if (this.__typename != other.__typename) return false
        if (this.bookingManagementMoneyAttributes != other.bookingManagementMoneyAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 * hash(__typename) + hash(bookingManagementMoneyAttributes), matching
        // the two fields that equals compares.
        var result = __typename.hashCode()
        result = 31 * result + bookingManagementMoneyAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceDifference(__typename=$__typename, bookingManagementMoneyAttributes=$bookingManagementMoneyAttributes)"
    }
}
