/*
 * A CartItemState case carrying a cart reference, an item reference and an optional item title,
 * compared and hashed on all three.
 */
package unnamed

class ShowCartParams(
  val cartRef: String,
  val cartItemRef: String,
  val cartItemTitle: String?,
) : CartItemState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowCartParams) return false

    if (cartRef != other.cartRef) return false
    if (cartItemRef != other.cartItemRef) return false
    if (cartItemTitle != other.cartItemTitle) return false

    return true
  }

  override fun hashCode(): Int {
    var cartRef = cartRef.hashCode()
    cartRef = 31 * cartRef + cartItemRef.hashCode()
    // A null title adds 0 to the hash, which stays consistent with equals treating two null titles
    // as equal.
    cartRef = 31 * cartRef + (cartItemTitle?.hashCode() ?: 0)
    return cartRef
  }

  override fun toString(): String {
    return "Show(cartRef=$cartRef, cartItemRef=$cartItemRef, cartItemTitle=$cartItemTitle)"
  }
}
