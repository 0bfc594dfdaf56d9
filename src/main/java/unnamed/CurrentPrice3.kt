/*
 * Holds a __typename string alongside a BookingMoneyAttributes value.
 */
package unnamed

public data class CurrentPrice3(
  public val __typename: String,
  public val bookingManagementMoneyAttributes: BookingMoneyAttributes,
)
