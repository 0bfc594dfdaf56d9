package unnamed

/**
 * Event for a product that was added to a wishlist.
 *
 * @param productCode Code of the product added to the wishlist.
 * @param wishlistId ID of the wishlist the product was added to.
 */
public class ProductAddedToWishlist(
  public val productCode: String,
  public val wishlistId: String
) : WishlistEvent() {

  /**
   * Both fields must match, so adding one product to two wishlists gives two distinct events.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductAddedToWishlist) return false

    if (productCode != other.productCode) return false
    if (wishlistId != other.wishlistId) return false

    return true
  }

  /**
   * Uses exactly the fields equals compares.
   */
  override fun hashCode(): Int {
    var result = productCode.hashCode()
    result = 31 * result + wishlistId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ProductAddedToWishlist(productCode=$productCode, wishlistId=$wishlistId)"
  }
}
