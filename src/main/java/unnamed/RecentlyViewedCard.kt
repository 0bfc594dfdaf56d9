package unnamed

/**
 * A card of the recently viewed tab (RecentlyViewedViewData.cardData): WishlistViewModel2 gives the
 * cards whose shimmer is enabled the current wishlist status.
 */
data class RecentlyViewedCard(
    val shimmer: CardShimmer,
    val wishlistStatus: WishlistStatus,
)

/** Whether a card's shimmer (its loading placeholder) is on. */
data class CardShimmer(val isEnabled: Boolean)
