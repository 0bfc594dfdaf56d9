/*
 * Pairs a GraphQL typename with booking age-band count attributes; toString prints the name
 * AgeBandCount.
 */
package unnamed

data class AgeBandCount3(
    val __typename: String,
    val bookingAgeBandCountAttributes: BookingAgeBandCountAttributes,
) {

    override fun toString(): String =
        "AgeBandCount(__typename=$__typename, bookingAgeBandCountAttributes=$bookingAgeBandCountAttributes)"
}
