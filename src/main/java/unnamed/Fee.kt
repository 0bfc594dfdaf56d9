/*
 * Holds a fee's GraphQL type name together with its booking money attributes.
 */
package unnamed

data class Fee(
    val __typename: String,
    val bookingMoneyAttributes: BookingMoneyAttributes
)
