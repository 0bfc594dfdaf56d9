/*
 * Pairs a GraphQL __typename with booking endpoint attributes. Equality and hashing use both
 * fields, and toString labels the value EndPoint rather than using the class name.
 */
package unnamed

class BookingEndPoint(
    val __typename: String,
    val bookingEndPointAttributes: BookingEndPointAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingEndPoint) return false

        if (__typename != other.__typename) return false
        if (bookingEndPointAttributes != other.bookingEndPointAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + bookingEndPointAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "EndPoint(__typename=$__typename, bookingEndPointAttributes=$bookingEndPointAttributes)"
    }
}
