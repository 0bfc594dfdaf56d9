package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class WishlistTracker(val context: Context) {
    val itemsByWishlist = mutableMapOf<String, List<SavedWishlistItem>>()

    val wishlistItems = MutableStateFlow<Set<String>>(setOf())
    val wishlistItemsState: StateFlow<Set<String>> = wishlistItems

    val wishlistIds = MutableStateFlow<Set<String>>(setOf())
    val wishlistIdsState: StateFlow<Set<String>> = wishlistIds

    /** The product waiting for the user to pick a wishlist, or null. */
    var pendingProductCode: String? = null

    /**
     * A wishlist with an id already seen replaces the earlier entry. Both flows are recomputed
     * inside the lock, so they always match the map.
     */
    fun updateWishlist(wishlist: WishlistDetails) {
        synchronized(itemsByWishlist) {
            itemsByWishlist[wishlist.id] = mapToItems(wishlist.items)
            wishlistItems.update { collectAllIds(itemsByWishlist) }
            wishlistIds.update { itemsByWishlist.keys.toSet() }
        }
    }

    companion object {
        /** The process-wide tracker, made by the singleton graph (binding 94) under [lock]. */
        @Volatile
        @JvmField
        var instance: WishlistTracker? = null

        @JvmField
        val lock = Any()

        /**
         * A product code saved in several wishlists appears only once.
         */
        fun collectAllIds(itemsByWishlist: Map<String, List<SavedWishlistItem>>): Set<String> {
            return itemsByWishlist.values.map { items -> items.map { item -> item.productCode } }
                .flatten()
                .toSet()
        }

        /**
         * Entries whose product or productCode is null are dropped. [items] holds WishlistDetails'
         * entries.
         */
        @Suppress("UNCHECKED_CAST")
        fun mapToItems(items: ArrayList<*>): ArrayList<SavedWishlistItem> {
            return (items as ArrayList<WishlistEntry2>).mapNotNullTo(ArrayList()) { i ->
                SavedWishlistItem(id = i.id, productCode = i.product?.productCode ?: return@mapNotNullTo null)
            }
        }
    }
}
