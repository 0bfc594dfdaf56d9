/*
 * Reads and writes checkout session items and the session response. An item needs its product,
 * while the travel date and travellers are optional. When absent they take defaults and are left
 * out on encoding. Each traveller needs its age band. The session response needs both its
 * reference and its items key, and an empty items list counts as present.
 */
package com.velvizo.android.viatorql.dtos.checkout

import java.time.LocalDate
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A checkout session as the backend sends it (fast checkout): its items, each with the product, and its travel date and travellers when chosen. */
class CheckoutSessionItemTest {

    /**
     * The key order matches the property order, since encoded text is compared as whole strings.
     */
    private val product = """{"productId":"5678P1","productTitle":"Colosseum tour","isEligibleForCart":true}"""

    @Test
    fun itemReadsItsDateAndTravellersAndWritesThemBack() {
        val json = """{"product":$product,"travelDate":"2026-12-24",""" +
            """"travellers":[{"checkoutSessionTravellerRef":"t1","ageBand":"ADULT"},{"checkoutSessionTravellerRef":"t2","ageBand":"CHILD"}]}"""
        val item = Json.decodeFromString(CheckoutSessionItem.serializer(), json)
        assertEquals(CheckoutSessionItem(Product("5678P1", "Colosseum tour", true), LocalDate.of(2026, 12, 24),
            listOf(CheckoutTraveller("t1", CheckoutAgeBand.ADULT), CheckoutTraveller("t2", CheckoutAgeBand.CHILD))), item)
        // Exact equality also fixes the date's ISO form and the order of the item's keys.
        assertEquals(json, Json.encodeToString(CheckoutSessionItem.serializer(), item))
    }

    @Test
    fun itemWithoutDateOrTravellersTakesNoneAndLeavesThemOut() {
        val item = Json.decodeFromString(CheckoutSessionItem.serializer(), """{"product":$product}""")
        // Built with only a product, so the date and travellers use their defaults.
        assertEquals(CheckoutSessionItem(Product("5678P1", "Colosseum tour", true)), item)
        // Defaults are not encoded, so only the product is written.
        assertEquals("""{"product":$product}""", Json.encodeToString(CheckoutSessionItem.serializer(), item))
    }

    @Test
    fun itemWithoutAProductOrTravellerWithoutAnAgeBandIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // No product key, so the item is refused even with a date.
            Json.decodeFromString(CheckoutSessionItem.serializer(), """{"travelDate":"2026-12-24"}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // The traveller lacks ageBand, so the required-field check reaches list elements too.
            Json.decodeFromString(CheckoutSessionItem.serializer(), """{"product":$product,"travellers":[{"checkoutSessionTravellerRef":"t1"}]}""")
        }
    }

    @Test
    fun theCheckoutSessionReadsItsRefAndItemsAndNeedsBoth() {
        val session = Json.decodeFromString(GetCheckoutSessionResponse.serializer(),
            """{"checkoutSessionRef":"CS-77","items":[{"product":$product,"travelDate":"2026-12-24"}]}""")
        assertEquals(GetCheckoutSessionResponse("CS-77",
            listOf(CheckoutSessionItem(Product("5678P1", "Colosseum tour", true), LocalDate.of(2026, 12, 24)))), session)
        assertEquals(session, Json.decodeFromString(GetCheckoutSessionResponse.serializer(),
            Json.encodeToString(GetCheckoutSessionResponse.serializer(), session)))
        // Each case drops one of the two keys; the first keeps an empty items list to show that
        // only the reference is missing.
        for (json in listOf("""{"items":[]}""", """{"checkoutSessionRef":"CS-77"}""")) {
            // The JSON is passed as the message, so a failure names its case.
            assertThrows(json, MissingFieldException::class.java) {
                Json.decodeFromString(GetCheckoutSessionResponse.serializer(), json)
            }
        }
    }
}
