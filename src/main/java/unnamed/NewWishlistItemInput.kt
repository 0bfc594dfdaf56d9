package unnamed

/**
 * Input data used to create a new wishlist item.
 *
 * @param productCode The product code associated with this wishlist item.
 */
data class NewWishlistItemInput(val productCode: String)
