/*
 * Pairs a __typename string with wishlist product attributes; toString labels it Product1.
 */
package unnamed

data class WishlistProductData(
  val __typename: String,
  val wishlistProductAttributes: WishlistProductAttributes
) {
  override fun toString(): String =
    "Product1(__typename=$__typename, wishlistProductAttributes=$wishlistProductAttributes)"
}
