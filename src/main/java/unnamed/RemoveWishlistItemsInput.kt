/*
 * Data class pairing a wishlist reference with a list of item references.
 */
package unnamed

public data class RemoveWishlistItemsInput(
  public val wishlistRef: String,
  public val wishlistItemRefs: List<Any>,
)
