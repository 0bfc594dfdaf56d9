package unnamed

/**
 * Wishlist entry keyed by id; product may be null.
 */
public data class WishlistItemSummary(
    val id: String,
    val product: WishlistProductSummary?,
)

/** The wishlist details' entries are WishlistItemSummary (WishlistSummaryMapper builds them). */
typealias WishlistEntry2 = WishlistItemSummary
