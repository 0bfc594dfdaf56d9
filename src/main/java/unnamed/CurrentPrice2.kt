/*
 * Holds a type name and booking money attributes; toString labels it CurrentPrice.
 */
package unnamed

public data class CurrentPrice2(
  public val __typename: String,
  public val bookingManagementMoneyAttributes: BookingMoneyAttributes,
) {
  override fun toString(): String =
    "CurrentPrice(__typename=" + __typename + ", bookingManagementMoneyAttributes=" + bookingManagementMoneyAttributes + ")"
}
