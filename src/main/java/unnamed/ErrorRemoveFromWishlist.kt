/*
 * Value holder for a product title, an optional wishlist name and a reason that defaults to
 * UNKNOWN, with equality, hashing and text form built from those three fields.
 */
package unnamed

class ErrorRemoveFromWishlist(
  val productTitle: String,
  val wishlistName: String? = null,
  val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN
) : BaseInput() {
  override fun equals(other: Any?): Boolean {
          if (this !== other) {
      if (other !is ErrorRemoveFromWishlist) return false
        else {
        val otherError = other
        // Title and wishlist name compare with equals, but reason compares by reference.
        if (productTitle != otherError.productTitle || wishlistName != otherError.wishlistName || reason !== otherError.reason) {
            return false
        }
      }
      }
    return true
  }
  /**
   * A null optional field hashes as 0, so with both nulls the result is title hash * 31 * 31.
   */
  override fun hashCode(): Int = (productTitle.hashCode() * 31 + (wishlistName?.hashCode() ?: 0)) *
      31 + (reason?.hashCode() ?: 0)
  override fun toString(): String =
      "ErrorRemoveFromWishlist(productTitle=$productTitle, wishlistName=$wishlistName, reason=$reason)"
}
