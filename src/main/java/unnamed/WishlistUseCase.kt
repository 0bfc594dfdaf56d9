package unnamed

/** The view models' wishlist use case is the wishlist repository (its product and wishlist calls). */
typealias WishlistUseCase = WishlistRepository

/** TtdViewModel saves a product to the default wishlist as saveItem. */
fun WishlistRepository.saveItem(productCode: String): FlowSource = addProductToDefaultWishlist(productCode)

/** TtdViewModel removes a saved product from its wishlist as removeItem. */
fun WishlistRepository.removeItem(productCode: String): FlowSource = removeProductFromWishlists(productCode)

/**
 * SnackbarLambda's commit(productCode): a removal the user let stand is final, so the product no
 * longer counts as saved.
 */
fun WishlistRepository.commit(productCode: String) = untrackSavedProduct(productCode)

/**
 * SnackbarLambda's revert(productCode): a removal that failed (ProductWishlistAction) or was undone
 * leaves the product saved, so it counts as saved again.
 */
fun WishlistRepository.revert(productCode: String) = trackSavedProduct(productCode)
