package unnamed

/**
 * A wishlist product card's review summary: how many reviews and the average rating, as
 * WishlistProduct.toUiModel takes them from the product's review summary.
 */
data class ReviewSummaryUi(
    val count: Int,
    val rating: Double,
) {
    // ProductCardMapper reads the count under this name.
    val reviewCount: Int get() = count
}
