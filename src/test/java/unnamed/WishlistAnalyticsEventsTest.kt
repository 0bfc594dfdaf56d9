/*
 * Checks two analytics events built from a Product15. emptyMapFor, given a country code, fills the
 * event's parameters from the product's analytics fields plus origin. The wishlist event also adds
 * its wishlist id.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Saving a product to a wishlist, or viewing it, is tracked with the product's analytics item and the visitor's country. */
class WishlistAnalyticsEventsTest {

    private val product = Product15(
        id = "P100",
        title = "Colosseum ".repeat(12).trim(),
        geoName = "Rome",
        country = "Italy",
        price = 59.5,
        currency = "EUR",
        itemListName = AnalyticsListName.TTD_SEARCH_RESULTS,
        index = 3,
    )

    @Test
    fun savingToAWishlistSendsTheProductItemFromTheVisitorsCountryWithTheWishlist() {
        val params = AnalyticsAddToWishlist(product, "W1").emptyMapFor("GB", null, ParamsType.DEFAULT)

        assertEquals("vi_add_to_wishlist", AnalyticsAddToWishlist(product, "W1").label)
        assertEquals("P100", params["item_id"])
        assertEquals(product.title.take(100), params["item_name"])
        assertEquals("GB", params["origin"])
        // The list name enum is written in lowercase snake case.
        assertEquals("ttd_search_results", params["item_list_name"])
        assertEquals("W1", params["wishlist_id"])
    }

    @Test
    fun viewingAProductSendsEveryFieldOfItsItemWithOnlyTheOriginSet() {
        val params = AnalyticsViewProduct(product).emptyMapFor("US", null, ParamsType.DEFAULT)

        // The expected map is toAnalyticsMap plus origin, so the view event adds nothing else, and
        // any new item field is covered without changing this test.
        assertEquals(product.toAnalyticsMap(null) + ("origin" to "US"), params)
    }
}
