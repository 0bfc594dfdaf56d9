/*
 * Pairs a __typename string with its BookingMoneyAttributes.
 */
package unnamed

data class NewPrice2(
    public val __typename: kotlin.String,
    public val bookingManagementMoneyAttributes: BookingMoneyAttributes
)
