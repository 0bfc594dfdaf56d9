/*
 * Reads a fixed product option from a plain map with the generated Apollo TourAdapter and checks
 * selected fields down to the extra charges fragment. It then writes the option with toJson and
 * reads the output again. The re-read attributes must equal the first read, so the writer has to
 * emit every field the reader needs, including parsed enums and the booking cut-off date-time. A
 * second test removes a required field and expects the read to fail with the field named.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** A product page's fixed option: its prices, line items, policies and extra charges are read from the API and written back unchanged. */
class TourAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * Money maps carry their own __typename, as the fragment readers expect, and their amounts are
     * Doubles.
     */
    private fun money(typename: String, amount: Double) = mapOf("__typename" to typename, "amount" to amount, "currency" to "EUR")
    /**
     * amountPerUnit is half the amount, so 10.0 gives 5.0, which fits the numberOfUnits of 2.0 on
     * the item below.
     */
    private fun charge(typename: String, amount: Double) =
        mapOf("__typename" to typename, "amount" to amount, "amountPerUnit" to amount / 2, "currency" to "EUR")

    /**
     * Sets every summary field, including the nested items, the currency rates and the plain
     * string list.
     */
    private val extraCharges = mapOf(
        "__typename" to "ExtraChargesSummary",
        "items" to listOf(mapOf("__typename" to "ExtraChargeItem", "name" to "Park fee", "overrideName" to null,
            "priceInOriginalCurrency" to charge("Money", 10.0), "priceInTargetCurrency" to charge("Money", 11.0),
            "priceInProductCurrency" to charge("Money", 10.0), "numberOfUnits" to 2.0)),
        "totalPriceInTargetCurrency" to charge("Money", 11.0),
        "totalPriceInProductCurrency" to charge("Money", 10.0),
        "currencyExchangeRates" to listOf(mapOf("__typename" to "ExtraChargesCurrencyExchangeRate",
            "fromCurrency" to "EUR", "toCurrency" to "USD", "rate" to 1.1)),
        "canComputeAllCharges" to true,
        "visible" to false,
        "inDestinationFeesText" to listOf("Pay the park fee on the day"),
    )

    /**
     * Titles and descriptions are objects with a text field. pricingType and ageBand are enum
     * names, and bookingCutOff is an ISO offset date-time string. rnplPolicy and comparisonPrice
     * are null.
     */
    private val option = mapOf(
        "__typename" to "FixedProductOption",
        "title" to mapOf("text" to "Skip-the-line tour"),
        "description" to mapOf("text" to "Two hours with a guide"),
        "pricingType" to "TRAVELLER_BY_AGE_BAND",
        "available" to true,
        "tourGradeCode" to "TG1",
        "totalPrice" to money("Money", 120.0),
        "lineItems" to listOf(mapOf("ageBand" to "ADULT", "travelerCount" to 2, "price" to money("Money", 120.0))),
        "cancellationPolicy" to mapOf("text" to "Free cancellation", "type" to "FREE_CANCELLATION"),
        "rnplPolicy" to null,
        "extraChargesSummary" to extraCharges,
        "capacity" to 8,
        "bookingCutOff" to "2026-12-24T09:00:00+01:00",
        "hasSpecialOffer" to false,
        "comparisonPrice" to null,
    )

    /**
     * obj(true) reads the object buffered and opens and closes it itself, so __typename and the
     * fragment fields can be read whatever the key order.
     */
    private fun read(json: Map<String, Any?>) = TourAdapter.obj(true).fromJson(MapJsonReader(json), scalars)

    @Test
    fun aFixedOptionIsReadWithItsExtraChargesAndWrittenBackTheSame() {
        val read = read(option)
        val attributes = read.productFixedOptionAttributes
        // The typename stays on the outer object, while the option's fields sit in the
        // productFixedOptionAttributes fragment.
        assertEquals("FixedProductOption", read.__typename)
        assertEquals("TG1", attributes.tourGradeCode)
        assertEquals(PricingTypeEnum.TRAVELLER_BY_AGE_BAND, attributes.pricingType)
        assertEquals(AgeBand3.ADULT, attributes.lineItems!!.single().ageBand)
        // The cut-off string becomes an OffsetDateTime that keeps its offset.
        assertEquals(OffsetDateTime.parse("2026-12-24T09:00:00+01:00"), attributes.bookingCutOff)
        assertNull(attributes.rnplPolicy)
        // The summary's own fields sit one fragment deeper.
        val summary = attributes.extraChargesSummary!!.extraChargesSummaryAttributes
        assertEquals(true, summary.canComputeAllCharges)
        assertEquals(false, summary.visible)
        assertEquals(listOf("Pay the park fee on the day"), summary.inDestinationFeesText)

        val writer = MapJsonWriter()
        // Written through the same obj(true) wrapper, so the output has the shape that read()
        // takes.
        TourAdapter.obj(true).toJson(writer, scalars, read)
        @Suppress("UNCHECKED_CAST")
        val written = writer.root() as Map<String, Any?>
        // Only the attributes are compared. They include the nested summary, so every field
        // written must read back equal.
        assertEquals(attributes, read(written).productFixedOptionAttributes)
    }

    @Test
    fun anOptionWithoutItsTourGradeCodeIsRejected() {
        // Without the non-null tourGradeCode the read throws, and the message names the field.
        val error = assertThrows(NullOrMissingField::class.java) { read(option - "tourGradeCode") }
        assertEquals(true, error.message!!.contains("tourGradeCode"))
    }
}
