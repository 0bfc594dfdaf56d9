/*
 * An error action for a wishlist removal, holding the product title, an optional wishlist name and
 * a reason that defaults to UNKNOWN.
 */
package unnamed

class RemoveError(
  val productTitle: String,
  val wishlistName: String? = null,
  val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN
) : ErrorAction() {

  override fun equals(other: Any?) = this === other || (other is RemoveError
      && productTitle == other.productTitle
      && wishlistName == other.wishlistName
      && reason == other.reason)

  /**
   * Calling hashCode on the nullable fields uses Kotlin's null-safe extension, which gives 0 when
   * the field is null.
   */
  override fun hashCode(): Int = (productTitle.hashCode() * 31 +
      wishlistName.hashCode()) * 31 +
      reason.hashCode()

  override fun toString(): String =
      "ErrorRemove(productTitle=$productTitle, wishlistName=$wishlistName, reason=$reason)"
}
