/*
 * Immutable state for the wishlist details screen: identity, header image, login and connectivity
 * flags, share and dialog visibility, and card entries.
 */
package unnamed

data class WishlistDetailsViewData(
    val wishlistId: String,
    val name: String,
    val headerImageSource: ImageSource,
    val isLoggedIn: Boolean,
    val hasConnectivity: Boolean,
    val showShareInfoBanner: Boolean,
    val showShareOverlay: Boolean,
    val showShareOption: Boolean,
    val showDeleteWishlistDialog: Boolean,
    val showEditWishlistDialog: Boolean,
    val cardData: List<Any?>
)
