/*
 * Checks PriceCalendarQuery's generated adapters in both directions. The product code is written
 * out as the only variable. A priceCalendar answer is read into PriceCalendar entries holding a
 * LocalDate and an optional Money price, then written back to the same JSON. A missing list, or a
 * day without its date, is refused with an ApolloException.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.exception.ApolloException
import java.time.LocalDate
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A product's price calendar: the product code goes to the backend and each date's price (or none) comes back. */
class PriceCalendarQueryTest {

    /**
     * No custom scalar adapters are registered; the test still expects dates and currencies to
     * come back as LocalDate and Currency.
     */
    private val scalars = CustomScalarAdapters.Empty
    private val query = PriceCalendarQuery("5010SYDNEY")

    private fun day(date: String, price: Map<String, Any?>?) =
        mapOf("__typename" to "CalendarPrice", "date" to date, "price" to price)

    @Test
    fun sendsTheProductCodeAndReadsEachDatesPriceAndWritesThemBack() {
        // serializeVariables writes fields into an object that is already open, so the writer
        // opens and closes it around the call.
        val writer = MapJsonWriter().apply { beginObject(); query.serializeVariables(this, scalars, false); endObject() }
        assertEquals(mapOf("productCode" to "5010SYDNEY"), writer.root())

        // The second day has a null price, which must read as a null price rather than fail.
        val json = mapOf("priceCalendar" to listOf(
            day("2026-03-01", mapOf("__typename" to "Money", "amount" to 49.0, "currency" to "AUD")),
            day("2026-03-02", null)))
        val data = query.adapter().fromJson(MapJsonReader(json), scalars)
        assertEquals(listOf(
            PriceCalendar("CalendarPrice", PriceCalendarAttributes(LocalDate.of(2026, 3, 1),
                Price2("Money", MoneyAttributes(49.0, Currency.getInstance("AUD"))))),
            PriceCalendar("CalendarPrice", PriceCalendarAttributes(LocalDate.of(2026, 3, 2), null))), data.priceCalendar)

        val back = MapJsonWriter()
        query.adapter().toJson(back, scalars, data)
        // Writing the parsed data back must rebuild the input exactly, including each __typename
        // and the null price.
        assertEquals(json, back.root())
    }

    @Test
    fun aCalendarOrADayWithoutItsDateIsRefused() {
        // An empty answer has no priceCalendar, which is required.
        assertThrows(ApolloException::class.java) { query.adapter().fromJson(MapJsonReader(emptyMap<String, Any?>()), scalars) }
        assertThrows(ApolloException::class.java) {
            // A day lacking its date is refused, even though its price is allowed to be null.
            query.adapter().fromJson(MapJsonReader(mapOf("priceCalendar" to listOf(
                mapOf("__typename" to "CalendarPrice", "price" to null)))), scalars)
        }
    }
}
