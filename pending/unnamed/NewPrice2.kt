package unnamed

/**
 * Holds the response __typename together with the booking money attributes.
 */
data class NewPrice(
    public val __typename: kotlin.String,
    public val bookingManagementMoneyAttributes: BookingMoneyAttributes
)
