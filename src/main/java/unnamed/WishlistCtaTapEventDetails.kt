/*
 * Wishlist CTA tap details, reported as a map with keys wishlist_id and products_count; null
 * values stay in the map.
 */
package unnamed

import kotlin.collections.mapOf
import kotlin.to

data class WishlistCtaTapEventDetails(
    val wishlistId: String?,
    val productsCount: Int?,
) : ValueMapProvider {
    override fun getValueMap(): Map<String, Any?> = mapOf(
        "wishlist_id" to wishlistId,
        "products_count" to productsCount,
    )
}
