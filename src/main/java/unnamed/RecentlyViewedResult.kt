package unnamed

/**
 * The recently viewed products, each as its wishlist UI model (ResponseMapper6 kind 24 maps every
 * product of a GetRecentlyViewedProductsResponse; an empty answer gives an empty list).
 */
data class RecentlyViewedResult(
    val products: List<WishlistProductSummary>,
)
