package unnamed

data class OpenWishlistDetails4(
    val wishlistId: String
) : BottomSheetAction() {
    /**
     * The printed name drops the 4 suffix of the class name.
     */
    override fun toString(): String = "OpenWishlistDetails(wishlistId=$wishlistId)"
}
