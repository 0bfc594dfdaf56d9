package unnamed

import kotlin.collections.plus
import kotlin.collections.mapOf

/** Analytics event generated when an user adds an item to a wishlist.  */
data class AnalyticsAddToWishlist(val product: ProductTrackingData, val wishlistId: String?) :
    AnalyticsEvent2() {
    override val label: String
        get() = "vi_add_to_wishlist"

    override fun emptyMapFor(
            analyticsBridge: String?,
            context: AnalyticsContext?,
            paramsType: ParamsType
    ): Map<String, Any?> {
        // Map plus lets the right side win, so wishlist_id replaces any product key of that name.
        // A null wishlistId is still added.
        return product.withCustomerGeo(analyticsBridge).toAnalyticsMap(null) + mapOf(
            "wishlist_id" to wishlistId
        )
    }
}
