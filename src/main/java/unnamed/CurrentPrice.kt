/*
 * Pairs a GraphQL typename with the booking's money attributes for one price.
 */
package unnamed

data class CurrentPrice(
    val __typename: String,
    val bookingManagementMoneyAttributes: BookingMoneyAttributes
)
