package unnamed

/**
 * Why a wishlist change failed, as the app shows it: one reason for each wishlist error code the
 * backend sends (mapWishlistError), UNKNOWN when none is given.
 */
enum class WishlistErrorReason {
    INVALID_INPUT,
    OPERATION_NOT_SUPPORTED,
    TOO_MANY_ITEMS,
    TOO_MANY_WISHLISTS,
    GENERAL_SERVER_ERROR,
    WISHLIST_NOT_FOUND,
    UNKNOWN,
}
