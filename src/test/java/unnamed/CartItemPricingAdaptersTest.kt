/*
 * Round-trips a cart item's availability and price through AvailabilityPriceAdapter with Apollo's
 * map-based reader and writer, so the tests work on Kotlin maps instead of JSON text. The read and
 * write helpers wrap the adapter with obj(false). The tests check that a full object reads into
 * Pricing2 and writes back to the same map, and that missing required keys raise
 * NullOrMissingField.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A cart item's pricing: whether it can still be booked and, if so, its retail and discounted price. */
class CartItemPricingAdaptersTest {

    private val scalars = CustomScalarAdapters.Empty
    private val eur = Currency.getInstance("EUR")

    private fun money(amount: Double) = mapOf("amount" to amount, "currency" to "EUR")

    private val price = mapOf("retailPrice" to money(80.0), "discountedPrice" to money(60.0),
        "isDiscounted" to true, "hasSpecialOffer" to false)

    private fun read(json: Map<String, Any?>) = AvailabilityPriceAdapter.obj(false).fromJson(MapJsonReader(json), scalars)

    private fun write(value: Pricing2) = MapJsonWriter().apply { AvailabilityPriceAdapter.obj(false).toJson(this, scalars, value) }.root()

    @Test
    fun availableItemsPriceIsReadAndWrittenBack() {
        val json = mapOf("available" to true, "price" to price)
        val pricing = read(json)
        assertEquals(Pricing2(true, Price5(RetailPrice(80.0, eur), DiscountedPrice4(60.0, eur), true, false)), pricing)
        assertEquals(json, write(pricing))
    }

    @Test
    fun itemThatCannotBeBookedComesWithoutAPrice() {
        assertEquals(Pricing2(false, null), read(mapOf("available" to false)))
        assertEquals(mapOf("available" to false, "price" to null), write(Pricing2(false, null)))
    }

    @Test
    fun pricingWithoutARequiredPartIsRefused() {
        // Without available, the read fails even though price is complete.
        assertThrows(NullOrMissingField::class.java) { read(mapOf("price" to price)) }
        // Removes one key of price at a time, so each of its four fields is checked as required;
        // the key name is the assertion message, naming the one that failed.
        for (missing in price.keys) {
            assertThrows(missing, NullOrMissingField::class.java) { read(mapOf("available" to true, "price" to price - missing)) }
        }
    }
}
