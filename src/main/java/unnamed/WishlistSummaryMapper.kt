/*
 * Builds WishlistDetails from a wishlist list item. Null items are dropped first, then later
 * repeats of an id, keeping the first. Every remaining item becomes a summary, whereas only items
 * that resolve to a thumbnail URL contribute one.
 */
package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import unnamed.toUiModel as toWishlistUiModel

object WishlistSummaryMapper {
    fun WishlistListItem.toWishlistSummary(): WishlistDetails {
        val distinctItems = wishlistItems.filterNotNull().distinctBy { it.id }
        return WishlistDetails(
            id = id,
            name = name,
            items = distinctItems.mapTo(ArrayList()) {
                WishlistItemSummary(it.id, it.product?.toWishlistUiModel())
            },
            thumbnailUrls = distinctItems.mapNotNullTo(ArrayList()) { it.product?.photoSizes?.selectThumbnail()?.url }
        )
    }
}
