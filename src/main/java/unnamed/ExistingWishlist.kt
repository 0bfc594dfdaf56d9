package unnamed

/**
 * A wishlist that already exists.
 * A click calls [onClick], a long press calls the optional [onLongPress].
 */
internal data class ExistingWishlist(
    val id: String,
    val title: String,
    val imgUrls: List<String>,
    val onClick: () -> Unit,
    val onLongPress: (() -> Unit)? = null,
    val isSelected: Boolean = false,
) : WishlistRow(id)
