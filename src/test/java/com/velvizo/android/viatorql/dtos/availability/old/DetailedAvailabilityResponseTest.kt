/*
 * Decodes a DetailedAvailabilityResponse from hand-written JSON, compares it with objects built in
 * code, then encodes and decodes it again. Each product option is tagged by its fully qualified
 * class name under "type", with its content under "data"; a Timed option holds a list of items and
 * a Fixed option a single item. itemJson and item describe the same item field for field. The
 * second test shows that a missing capacity key is refused.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import java.time.OffsetDateTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.CancellationPolicyType3

/** A product's tour options with their times, prices and policies, as the availability screens keep them in JSON. */
class DetailedAvailabilityResponseTest {

    /**
     * The tag is the option class's qualified name, so renaming or moving Option's subclasses
     * changes the JSON these tests expect.
     */
    private val option = "com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Option"

    /**
     * The capacity argument includes its trailing comma, so passing "" removes the key and still
     * leaves valid JSON. The time also builds the tour code, for example "TG-09:00".
     */
    private fun itemJson(time: String, capacity: String = "\"capacity\":8,") =
        """{"time":"$time","totalPrice":{"amount":120.0,"currency":"EUR"},"tourCode":"TG-$time","available":true,
           "ageItems":[{"count":2,"price":{"amount":60.0,"currency":"EUR"},"group":"ADULT"}],
           "cancellationPolicy":{"type":"FREE_CANCELLATION","text":"Free cancellation up to 24 hours before"},
           "rnplPolicy":null,"extraChargesSummary":null,$capacity"bookingCutOff":"2026-12-24T08:00+01:00",
           "hasSpecialOffer":true,"comparisonPrice":null}"""

    /**
     * The arguments follow the key order of itemJson; the capacity of 8 and the cut-off time must
     * stay in step with the text there.
     */
    private fun item(time: String) = DetailedAvailabilityResponse.Item(
        time, Money(120.0, "EUR"), "TG-$time", true,
        listOf(DetailedAvailabilityResponse.AgeGroupItem(2, Money(60.0, "EUR"), AgeGroup.ADULT)),
        DetailedAvailabilityResponse.CancellationPolicy(CancellationPolicyType3.FREE_CANCELLATION, "Free cancellation up to 24 hours before"),
        null, null, 8, OffsetDateTime.parse("2026-12-24T08:00+01:00"), true, null)

    @Test
    fun timedAndFixedOptionsReadEveryFieldAndWriteThemBack() {
        // The fixed option's item has an empty time, which gives the tour code "TG-".
        val json = """{"productOptions":[
            {"type":"$option.Timed","data":{"items":[${itemJson("09:00")},${itemJson("14:00")}],"title":"Morning or afternoon",
              "description":"3 hours","pricingPackage":"TRAVELLER_BY_AGE_BAND"}},
            {"type":"$option.Fixed","data":{"item":${itemJson("")},"title":"Day pass","description":"All day","pricingPackage":"UNIT"}}],
          "pricingDisclaimer":{"text":null,"variantId":"B"}}"""

        // The default Json configuration rejects unknown keys, so every key in the text must match
        // a property.
        val response = Json.decodeFromString(DetailedAvailabilityResponse.serializer(), json)

        val expected = listOf(
            DetailedAvailabilityResponse.Option.Timed(DetailedAvailabilityResponse.TimedOption(
                listOf(item("09:00"), item("14:00")), "Morning or afternoon", "3 hours", PricingPackage.TRAVELLER_BY_AGE_BAND)),
            DetailedAvailabilityResponse.Option.Fixed(DetailedAvailabilityResponse.FixedOption(
                item(""), "Day pass", "All day", PricingPackage.UNIT)))
        assertEquals(expected, response.productOptions)
        // The disclaimer text is null here, while its variantId reads back as "B".
        assertEquals(DetailedAvailabilityResponse.PricingDisclaimer(null, "B"), response.pricingDisclaimer)

        // Encoding and decoding the result again must give the same options and disclaimer.
        val again = Json.decodeFromString(DetailedAvailabilityResponse.serializer(),
            Json.encodeToString(DetailedAvailabilityResponse.serializer(), response))
        assertEquals(expected, again.productOptions)
        assertEquals(response.pricingDisclaimer, again.pricingDisclaimer)
    }

    @Test
    fun anItemWithoutItsCapacityIsRefusedEvenThoughItMayBeNull() {
        assertThrows(MissingFieldException::class.java) {
            // Decodes one item directly with ItemSerializer; leaving out the capacity key raises
            // MissingFieldException rather than giving null.
            Json.decodeFromString(ItemSerializer, itemJson("09:00", capacity = ""))
        }
    }
}
