package unnamed

data class CartItem(
  val `__typename`: String,
  val cartItemAttributes: CartItemAttributes
) {
  /**
   * Labels the value as Item, not CartItem.
   */
  override fun toString(): String =
      "Item(__typename=" + __typename + ", cartItemAttributes=" + cartItemAttributes + ")"
}
