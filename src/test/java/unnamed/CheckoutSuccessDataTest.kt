/*
 * Decodes a successful order's JSON into CheckoutSuccessData with kotlinx.serialization's default
 * Json, encodes it back to identical text, and shows that totalPrice is required.
 */
package unnamed

import com.velvizo.android.viatorwebbridge.CheckoutSuccessData
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** What the web checkout reports on a successful order: the itinerary, its items and the total in its currency. */
class CheckoutSuccessDataTest {

    @Test
    fun readsTheOrderAndWritesItBackAndRefusesAnOrderWithoutItsTotal() {
        val json = """{"currencyCode":"EUR","itineraryId":"it-77","itineraryItemIds":["a1","a2"],"totalPrice":129.5}"""
        val order = Json.decodeFromString(CheckoutSuccessData.serializer(), json)
        assertEquals(CheckoutSuccessData("EUR", "it-77", listOf("a1", "a2"), 129.5), order)
        // Comparing whole strings also pins the key order and the number form 129.5 that the
        // encoder writes.
        assertEquals(json, Json.encodeToString(CheckoutSuccessData.serializer(), order))

        // CheckoutSuccessData gives totalPrice no default value, as this MissingFieldException
        // shows.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(CheckoutSuccessData.serializer(),
                """{"currencyCode":"EUR","itineraryId":"it-77","itineraryItemIds":[]}""")
        }
    }
}
