package unnamed

/** The view models' wishlist use case is the wishlist repository (its product and wishlist calls). */
typealias WishlistUseCase = WishlistRepository

/** TtdViewModel saves a product to the default wishlist as saveItem. */
fun WishlistRepository.saveItem(productCode: String): FlowSource = addProductToDefaultWishlist(productCode)

/** TtdViewModel removes a saved product from its wishlist as removeItem. */
fun WishlistRepository.removeItem(productCode: String): FlowSource = removeProductFromWishlists(productCode)
