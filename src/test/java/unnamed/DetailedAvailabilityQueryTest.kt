/*
 * Builds raw GraphQL answers as nested maps and parses them with the query's generated adapter.
 * The resulting ApolloResponse is pushed through a MappingCollector, whose downstream
 * FlowCollector records what it emits. options() returns the single emitted
 * DetailedAvailabilityResponse, so each test checks the mapping from query data to product
 * options. The fixtures are composed: slot holds the per-time pricing fields, and fixed and timed
 * add the option type and texts on top of it.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Tour options: the detailed availability query's answer becomes the fixed and timed options a product page offers (MappingCollector 25). */
class DetailedAvailabilityQueryTest {

    /**
     * One travel date and a party of two adults. The variables test expects these to serialize as
     * productCode, plus input holding travelDate and pax.
     */
    private val query = DetailedAvailabilityQuery("P-1", AvailabilityInput(LocalDate.of(2026, 12, 24), arrayListOf(PaxInput(AgeBand3.ADULT, 2))))

    /**
     * Money maps carry __typename here. The comparisonPrice map in slot is written without it and
     * is still expected to become Money(100.0, "EUR").
     */
    private fun money(amount: Double) = mapOf("__typename" to "Money", "amount" to amount, "currency" to "EUR")

    private fun slot(code: String, policyType: String) = mapOf(
        "available" to true,
        "tourGradeCode" to code,
        "totalPrice" to money(90.0),
        "lineItems" to listOf(mapOf("ageBand" to "ADULT", "travelerCount" to 2, "price" to money(90.0))),
        "cancellationPolicy" to mapOf("text" to "Cancel up to 24 hours in advance for a full refund.", "type" to policyType),
        "rnplPolicy" to null,
        "extraChargesSummary" to null,
        "capacity" to 6,
        "bookingCutOff" to "2026-12-23T09:00+01:00",
        "hasSpecialOffer" to true,
        "comparisonPrice" to mapOf("amount" to 100.0, "currency" to "EUR"),
    )

    /**
     * The map + operator appends slot's keys after the option fields. No key appears in both maps,
     * so none is overwritten.
     */
    private fun fixed(code: String, pricingType: String = "TRAVELLER_BY_AGE_BAND", policyType: String = "FREE_CANCELLATION") =
        mapOf("__typename" to "FixedProductOption", "title" to mapOf("text" to "Day pass"), "description" to mapOf("text" to "All day"),
            "pricingType" to pricingType) + slot(code, policyType)

    /**
     * Each start time merges its own slot. The timed option therefore gets one item per time, here
     * two, each with tour grade TG2 and a NON_REFUNDABLE policy type.
     */
    private val timed = mapOf(
        "__typename" to "TimedProductOption", "title" to mapOf("text" to "Guided tour"), "description" to mapOf("text" to "Two hours"),
        "pricingType" to "TRAVELLER_BY_AGE_BAND",
        "startTimes" to listOf("10:00", "14:00").map { mapOf("startTime" to it) + slot("TG2", "NON_REFUNDABLE") },
    )

    private fun options(vararg options: Map<String, Any?>): DetailedAvailabilityResponse {
        val answer = mapOf("detailedAvailability" to mapOf("productOptions" to options.toList(),
            "pricingDisclaimer" to mapOf("text" to mapOf("text" to "Prices include taxes and fees."), "disclaimerVariantId" to "DEFAULT")))
        // MapJsonReader lets the generated adapter read the map as it would read JSON.
        // CustomScalarAdapters.Empty registers no custom scalar adapters.
        val data = query.adapter().fromJson(MapJsonReader(answer), CustomScalarAdapters.Empty)
        val emitted = mutableListOf<Any?>()
        runBlocking {
            // The response is built with only data set and a random request UUID.
            MappingCollector(FlowCollector { emitted += it }, 25).emit(ApolloResponse.Builder(query, UUID.randomUUID()).data(data).build())
        }
        // single() fails the test if the collector emitted nothing, or more than once, for one
        // response.
        return emitted.single() as DetailedAvailabilityResponse
    }

    @Test
    fun theQueryAsksForTheProductOnItsDateForItsParty() {
        val writer = MapJsonWriter()
        writer.beginObject()
        // serializeVariables writes fields into an already open object. The writer is therefore
        // wrapped in beginObject and endObject so that root() returns one map.
        query.serializeVariables(writer, CustomScalarAdapters.Empty, false)
        writer.endObject()
        assertEquals(mapOf("productCode" to "P-1", "input" to mapOf("travelDate" to "2026-12-24", "pax" to listOf(mapOf("ageBand" to "ADULT", "count" to 2)))),
            writer.root())
    }

    @Test
    fun fixedAndTimedOptionsAreOfferedWithPricesPartyLinesPolicyCutOffAndComparisonPrice() {
        val response = options(fixed("TG1"), timed)

        val day = (response.productOptions[0] as DetailedAvailabilityResponse.Option.Fixed).data
        assertEquals(listOf("Day pass", "All day"), listOf(day.title, day.description))
        assertEquals(PricingPackage.TRAVELLER_BY_AGE_BAND, day.pricingPackage)
        with(day.item) {
            // A fixed option has no start time, so it maps to an empty time string next to its
            // tour grade code.
            assertEquals(listOf("", "TG1"), listOf(time, tourCode))
            assertEquals(Money(90.0, "EUR"), totalPrice)
            assertEquals(listOf(DetailedAvailabilityResponse.AgeGroupItem(2, Money(90.0, "EUR"), AgeGroup.ADULT)), ageItems)
            assertEquals(DetailedAvailabilityResponse.CancellationPolicy(CancellationPolicyType3.FREE_CANCELLATION,
                "Cancel up to 24 hours in advance for a full refund."), cancellationPolicy)
            assertEquals(OffsetDateTime.parse("2026-12-23T09:00+01:00"), bookingCutOff)
            // available, hasSpecialOffer and capacity come straight from slot: true, true and 6.
            assertEquals(listOf(true, true, 6), listOf(available, hasSpecialOffer, capacity))
            assertEquals(Money(100.0, "EUR"), comparisonPrice)
        }

        val tour = (response.productOptions[1] as DetailedAvailabilityResponse.Option.Timed).data
        assertEquals("Guided tour", tour.title)
        // Timed items keep the order of startTimes: 10:00, then 14:00.
        assertEquals(listOf("10:00", "14:00"), tour.items.map { it.time })
        assertEquals(AgeGroup.ADULT, tour.items[1].ageItems.single().group)
        assertEquals(CancellationPolicyType3.NON_REFUNDABLE, tour.items[1].cancellationPolicy!!.type)
        assertEquals(Money(100.0, "EUR"), tour.items[0].comparisonPrice)
        // The disclaimer's nested text.text is flattened to a plain string placed beside its
        // variant id.
        assertEquals(DetailedAvailabilityResponse.PricingDisclaimer("Prices include taxes and fees.", "DEFAULT"), response.pricingDisclaimer)
    }

    @Test
    fun anOptionOfAnUnknownPricingTypeIsDroppedAndAnUnknownPolicyTypeLeavesNoPolicy() {
        // The first option's pricing type, PER_VEHICLE, and the second option's policy type,
        // SOMETIMES, are values the mapping is not expected to know.
        val response = options(fixed("TG1", pricingType = "PER_VEHICLE"), fixed("TG3", policyType = "SOMETIMES"))

        // single() shows that the PER_VEHICLE option was dropped rather than kept with a default,
        // leaving only TG3.
        val left = (response.productOptions.single() as DetailedAvailabilityResponse.Option.Fixed).data.item
        assertEquals("TG3", left.tourCode)
        // TG3 is still offered, but its unknown policy type gives a null policy instead of failing
        // the whole answer.
        assertNull(left.cancellationPolicy)
    }

    @Test
    fun anAnswerWithNoOptionFailsTheFetch() {
        // With an empty productOptions list, the mapping throws IllegalStateException, which
        // propagates out of options() through runBlocking.
        assertThrows(IllegalStateException::class.java) { options() }
    }
}
