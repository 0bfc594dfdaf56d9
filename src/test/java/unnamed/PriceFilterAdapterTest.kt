/*
 * Checks SpecialValueAdapter, which reads and writes the price group of the search filters. The
 * group holds a header, a value with from, to and increment Money amounts, and a special part with
 * its own header and a list of keyed values. Tests read JSON maps through read(), write the result
 * back and read it again. They also confirm that each required part is refused when it is missing.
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

/** The search filters' price group: its header, the slider's from/to/increment prices and the special-offer values. */
class PriceFilterAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    private fun money(amount: Double) = mapOf("__typename" to "Money", "amount" to amount, "currency" to "EUR")
    private val range = mapOf("from" to money(0.0), "to" to money(500.0), "increment" to money(10.0))
    /**
     * The inputKey "SPECIAL_OFFER" is expected to come back as InputKey.UNKNOWN__ (see 424).
     */
    private val special = mapOf("header" to "Deals", "values" to listOf(mapOf("value" to "Special offers", "inputKey" to "SPECIAL_OFFER")))

    @Suppress("UNCHECKED_CAST")
    private fun read(json: Map<String, Any?>): Price =
        SpecialValueAdapter.obj(false).fromJson(MapJsonReader(json), scalars) as Price

    @Test
    fun thePriceFilterReadsItsRangeAndDealsAndComesBackTheSame() {
        val price = read(mapOf("header" to "Price", "value" to range, "special" to special))
        val eur = Currency.getInstance("EUR")
        assertEquals(Price("Price",
            ValueType2(PriceFrom("Money", PriceAttributes(0.0, eur)), ToPrice("Money", PriceAttributes(500.0, eur)),
                Increment("Money", PriceAttributes(10.0, eur))),
            HeaderValues("Deals", arrayListOf(KeyedInputValue("Special offers", InputKey.UNKNOWN__)))), price)

        // The round trip compares the re-read object with the first one, not the written map with
        // the input.
        val writer = MapJsonWriter()
        SpecialValueAdapter.obj(false).toJson(writer, scalars, price)
        @Suppress("UNCHECKED_CAST")
        assertEquals(price, read(writer.root() as Map<String, Any?>))
    }

    @Test
    fun aPriceFilterWithoutDealsOrWithoutAnUpperPriceIsRefused() {
        // Without special the group is refused, so the deals part is required.
        assertThrows(NullOrMissingField::class.java) { read(mapOf("header" to "Price", "value" to range)) }
        // The range's "to" price is required; range - "to" drops only that key.
        assertThrows(NullOrMissingField::class.java) { read(mapOf("header" to "Price", "value" to range - "to", "special" to special)) }
        assertThrows(NullOrMissingField::class.java) {
            // A special part with a header but no values is refused as well.
            read(mapOf("header" to "Price", "value" to range, "special" to mapOf("header" to "Deals")))
        }
    }
}
