package unnamed

/**
 * Items are typed as Any, so nothing here checks the shape of each entry.
 */
public data class AddWishlistItemsInput(
    public val wishlistRef: AccessToken2,
    public val wishlistItems: ArrayList<Any>,
)
