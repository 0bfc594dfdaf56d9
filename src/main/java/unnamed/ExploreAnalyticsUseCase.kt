package unnamed

/**
 * The explore screen's analytics: screens and events go to the app's tracker. As the explore model's filters use case
 * (getFiltersUseCase) it also holds [ttdUseCase], whose things-to-do query gives a destination's filters.
 */
class ExploreAnalyticsUseCase(val analytics: MultiRoleHolder, val ttdUseCase: TtdUseCase? = null) {
    /** A product the user took out of the wishlist [wishlistId]. */
    fun trackRemoveFromWishlist(product: ProductTrackingData, wishlistId: String?) {
        analytics.trackEvent(AnalyticsRemoveFromWishlist(product, wishlistId))
    }
}
