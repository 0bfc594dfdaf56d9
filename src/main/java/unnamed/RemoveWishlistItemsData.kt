/*
 * Wraps a removeWishlistItems result, and toString labels it as Data.
 */
package unnamed

data class RemoveWishlistItemsData(
    val removeWishlistItems: RemoveWishlistItems
) : CreateWishlistEvent {
    override fun toString(): String = "Data(removeWishlistItems=$removeWishlistItems)"
}
