/*
 * Pairs a type name with booking money attributes; toString labels it PriceDifference, dropping
 * the suffix.
 */
package unnamed

data class PriceDifference6(
    val __typename: String,
    val bookingMoneyAttributes: BookingMoneyAttributes2
) {
    override fun toString(): String =
        "PriceDifference(__typename=$__typename, bookingMoneyAttributes=$bookingMoneyAttributes)"
}
