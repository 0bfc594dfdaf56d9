package unnamed

import kotlinx.coroutines.flow.first

/** The change SelectWishlistViewModel asks of a product's entry in one wishlist. */
enum class WishlistProductAction {
    ADD,
}

/**
 * Applies [wishlistProductAction] to [productCode] in the wishlist [wishlistId] and waits for the
 * answer. An answer that carries an error throws, so the caller logs it.
 */
suspend fun WishlistRepository.updateWishlistEntry(
    productCode: String,
    wishlistId: String,
    wishlistProductAction: WishlistProductAction,
) {
    when (wishlistProductAction) {
        WishlistProductAction.ADD -> {
            val result = addProductToWishlist(wishlistId, productCode).first() as AddWishlistItemsResult
            result.error?.let { throw IllegalStateException("Product not added: $it") }
        }
    }
}

/**
 * Takes [productCode] out of the wishlist that holds it and waits for the answer. An answer that
 * carries an error (also when no wishlist holds the product) throws, so the caller shows its error.
 */
suspend fun WishlistRepository.removeFromWishlists(productCode: String) {
    val result = removeProductFromWishlists(productCode).first() as RemoveWishlistItemsResult
    result.error?.let { throw IllegalStateException("Product not removed: $it") }
}
