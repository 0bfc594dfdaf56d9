/*
 * Data class pairing __typename with bookingMoneyAttributes; equality compares both.
 */
package unnamed

data class PricePaid(
    val __typename: String,
    val bookingMoneyAttributes: BookingMoneyAttributes2,
)
