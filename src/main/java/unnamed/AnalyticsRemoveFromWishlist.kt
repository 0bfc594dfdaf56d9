/*
 * Analytics event for removing a product from a wishlist: the product's tracking map with customer
 * geo, plus the wishlist id.
 */
package unnamed

data class AnalyticsRemoveFromWishlist(
    val product: ProductTrackingData,
    val wishlistId: String?,
) : AnalyticsEvent() {
    override val label = "vi_remove_from_wishlist"
    override fun emptyMapFor(geo: String?, detail: AnalyticsContext?, type: ParamsType): Map<String, Any?> {
        return product.withCustomerGeo(geo).toAnalyticsMap(null) + mapOf("wishlist_id" to wishlistId)
    }
}
