package unnamed

/** The view models' wishlist use case is the wishlist repository (its product and wishlist calls). */
typealias WishlistUseCase = WishlistRepository
