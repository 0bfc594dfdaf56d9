/*
 * Wraps the removeWishlists result; toString labels it only as Data.
 */
package unnamed

data class RemoveWishlistsData2(
    val removeWishlists: RemoveWishlistsData
) : CreateWishlistEvent {

    override fun toString(): String = "Data(removeWishlists=$removeWishlists)"
}
