package unnamed

/** The explore screen's analytics: screens and events go to the app's tracker. */
class ExploreAnalyticsUseCase(val analytics: MultiRoleHolder) {
    /** A product the user took out of the wishlist [wishlistId]. */
    fun trackRemoveFromWishlist(product: ProductTrackingData, wishlistId: String?) {
        analytics.trackEvent(AnalyticsRemoveFromWishlist(product, wishlistId))
    }
}
