/*
 * Pairs a GraphQL typename with non-null booking management money attributes.
 */
package unnamed

data class Price3(
    val __typename: String,
    val bookingManagementMoneyAttributes: BookingManagementMoneyAttributes,
)
