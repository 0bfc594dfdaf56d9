package com.velvizo.android.viatorql.dtos.checkout

import java.time.LocalDate
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** An item of a checkout session as the backend sends it: the product, and its travel date and travellers when chosen. */
class CheckoutSessionItemTest {

    private val product = """{"productId":"5678P1","productTitle":"Colosseum tour","isEligibleForCart":true}"""

    @Test
    fun itemReadsItsDateAndTravellersAndWritesThemBack() {
        val json = """{"product":$product,"travelDate":"2026-12-24",""" +
            """"travellers":[{"checkoutSessionTravellerRef":"t1","ageBand":"ADULT"},{"checkoutSessionTravellerRef":"t2","ageBand":"CHILD"}]}"""
        val item = Json.decodeFromString(CheckoutSessionItem.serializer(), json)
        assertEquals(CheckoutSessionItem(Product("5678P1", "Colosseum tour", true), LocalDate.of(2026, 12, 24),
            listOf(CheckoutTraveller("t1", CheckoutAgeBand.ADULT), CheckoutTraveller("t2", CheckoutAgeBand.CHILD))), item)
        assertEquals(json, Json.encodeToString(CheckoutSessionItem.serializer(), item))
    }

    @Test
    fun itemWithoutDateOrTravellersTakesNoneAndLeavesThemOut() {
        val item = Json.decodeFromString(CheckoutSessionItem.serializer(), """{"product":$product}""")
        assertEquals(CheckoutSessionItem(Product("5678P1", "Colosseum tour", true)), item)
        assertEquals("""{"product":$product}""", Json.encodeToString(CheckoutSessionItem.serializer(), item))
    }

    @Test
    fun itemWithoutAProductOrTravellerWithoutAnAgeBandIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(CheckoutSessionItem.serializer(), """{"travelDate":"2026-12-24"}""")
        }
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(CheckoutSessionItem.serializer(), """{"product":$product,"travellers":[{"checkoutSessionTravellerRef":"t1"}]}""")
        }
    }
}
