/*
 * Holds a booking price as its GraphQL type name plus its money attributes.
 */
package unnamed

public data class NewPrice(
  public val __typename: String,
  public val bookingManagementMoneyAttributes: BookingMoneyAttributes,
)
