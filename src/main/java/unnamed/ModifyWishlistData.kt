/*
 * Holds a modifyWishlist payload as a CreateWishlistEvent; toString prints the name Data.
 */
package unnamed

data class ModifyWishlistData(
    val modifyWishlist: ModifyWishlistPayload,
): CreateWishlistEvent {

    override fun toString(): String = "Data(modifyWishlist=$modifyWishlist)"
}
