/*
 * Holds a type-name string and booking money attributes, with field-wise equality and a hash built
 * from both.
 */
package unnamed

class PriceDifference4(val __typename: String, val bookingManagementMoneyAttributes: BookingMoneyAttributes) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceDifference4) return false

        if (__typename != other.__typename) return false
        if (bookingManagementMoneyAttributes != other.bookingManagementMoneyAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Gives 31 * typename hash + attributes hash; for example, hashes 2 and 5 give 67.
        result = 31 * result + bookingManagementMoneyAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        // The text uses the name PriceDifference, without the numeric suffix.
        return "PriceDifference(__typename=$__typename, bookingManagementMoneyAttributes=$bookingManagementMoneyAttributes)"
    }
}
