/*
 * Data class pairing a typename with checkout item attributes; toString labels it "Item".
 */
package unnamed

public data class CheckoutSessionItem3(
  public val __typename: String,
  public val checkoutSessionItemAttributes: CheckoutSessionItem2,
) {
  override fun toString(): String =
      "Item(__typename=" + __typename + ", checkoutSessionItemAttributes=" + checkoutSessionItemAttributes + ")"
}
