package unnamed

data class RemoveWishlistsData(
    val removeWishlists: RemoveWishlistsFields
) : CreateWishlistEvent {

    /**
     * toString prints the name Data rather than the class name.
     */
    override fun toString(): String = "Data(removeWishlists=$removeWishlists)"
}
