/*
 * Checks WishlistTracker, which keeps two sets in state holders: the product codes saved across
 * all loaded wishlists and the ids of those wishlists. updateWishlist replaces the items recorded
 * for that wishlist id instead of adding to them. An entry without a product adds no code.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hearts on product cards: which products are saved in any of the user's wishlists, kept as each wishlist loads. */
@RunWith(RobolectricTestRunner::class)
class WishlistTrackerTest {

    private val tracker = WishlistTracker(RuntimeEnvironment.getApplication())

    /**
     * A null productCode gives an entry with no product summary.
     */
    private fun entry(id: String, productCode: String?) =
        WishlistItemSummary(id, productCode?.let { WishlistProductSummary(it, null, emptyList(), null, null, null) })

    private fun wishlist(id: String, vararg entries: WishlistItemSummary) =
        WishlistDetails(id, "List $id", arrayListOf(*entries), arrayListOf())

    @Test
    fun aProductSavedInSeveralWishlistsCountsOnceAndAReloadedWishlistReplacesItsItems() {
        tracker.updateWishlist(wishlist("rome", entry("i1", "P100"), entry("i2", "P200")))
        tracker.updateWishlist(wishlist("paris", entry("i3", "P200"), entry("i4", null)))

        // P200 is in both wishlists but appears once. i4 has no product and adds nothing.
        assertEquals(setOf("P100", "P200"), tracker.wishlistItemsState.value)
        assertEquals(setOf("rome", "paris"), tracker.wishlistIdsState.value)

        tracker.updateWishlist(wishlist("rome", entry("i5", "P300")))

        // Reloading rome drops P100 and adds P300. P200 stays because paris still holds it.
        assertEquals(setOf("P200", "P300"), tracker.wishlistItemsState.value)
        // The ids are unchanged, because rome was already tracked.
        assertEquals(setOf("rome", "paris"), tracker.wishlistIdsState.value)
    }
}
