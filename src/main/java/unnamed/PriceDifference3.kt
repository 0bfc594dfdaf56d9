/*
 * Holds a type name and booking money attributes, and toString labels the value as
 * PriceDifference.
 */
package unnamed

data class PriceDifference3(
  val __typename: String,
  val bookingManagementMoneyAttributes: BookingMoneyAttributes,
) {
  override fun toString(): String =
    "PriceDifference(__typename=$__typename, bookingManagementMoneyAttributes=$bookingManagementMoneyAttributes)"
}
