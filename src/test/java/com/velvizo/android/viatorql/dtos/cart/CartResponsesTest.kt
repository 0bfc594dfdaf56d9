/*
 * Decodes and encodes the cart's network payloads: the loaded cart, the answers to adding an item
 * and to transferring a cart, and the two request bodies. The response types differ on an absent
 * cart key. CartQueryResponse defaults it to null and leaves it out when writing.
 * AddItemsToCartResponse and TransferLatestCartResponse require the key but accept null.
 * Timestamps, travel dates and start times are read from ISO text into java.time values.
 */
package com.velvizo.android.viatorql.dtos.cart

import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.AddItemsToCartResponse

/** The cart over the network: loading it, adding an item, and moving a guest's cart to the signed-in user. */
class CartResponsesTest {

    /**
     * The item has no product or pricing keys, so it must equal a CartItem built without them.
     */
    private val item = """{"cartItemRef":"CI-1","createdAt":"2026-12-15T09:30:00+01:00","updatedAt":"2026-12-15T09:30:00+01:00",""" +
        """"travelDate":"2026-12-24","startTime":"10:00","paxMix":[{"ageBand":"ADULT","count":2}]}"""
    /**
     * updatedAt is five minutes after createdAt, which the expected value rebuilds with
     * plusMinutes(5).
     */
    private val cart = """{"cartRef":"CART-9","createdAt":"2026-12-15T09:30:00+01:00","updatedAt":"2026-12-15T09:35:00+01:00","items":[$item]}"""

    @Test
    fun theLoadedCartReadsItsItemsAndAnAnswerWithoutACartIsAnEmptyOne() {
        val response = Json.decodeFromString(CartQueryResponse.serializer(), """{"cart":$cart}""")
        val added = OffsetDateTime.parse("2026-12-15T09:30:00+01:00")
        // OffsetDateTime equality compares the offset as well as the local time, so the expected
        // values are parsed from the same text rather than built in another zone.
        assertEquals(Cart("CART-9", added, added.plusMinutes(5), listOf(CartItem("CI-1", added, added, LocalDate.of(2026, 12, 24),
            LocalTime.of(10, 0), listOf(PaxMix(CheckoutAgeBand.ADULT, 2))))), response.cart)
        assertEquals(response, Json.decodeFromString(CartQueryResponse.serializer(),
            Json.encodeToString(CartQueryResponse.serializer(), response)))

        // With the cart key absent, the response still decodes and the cart is null.
        assertNull(Json.decodeFromString(CartQueryResponse.serializer(), "{}").cart)
        // The null cart is a default, so encoding leaves the key out and yields an empty object.
        assertEquals("{}", Json.encodeToString(CartQueryResponse.serializer(), CartQueryResponse()))
    }

    @Test
    fun addingAndTransferringAnswerWithTheCartOrANullButNeverWithoutTheKey() {
        assertEquals("CART-9", Json.decodeFromString(AddItemsToCartResponse.serializer(), """{"cart":$cart}""").cart?.cartRef)
        assertEquals(AddItemsToCartResponse(null), Json.decodeFromString(AddItemsToCartResponse.serializer(), """{"cart":null}"""))
        assertEquals(TransferLatestCartResponse(null), Json.decodeFromString(TransferLatestCartResponse.serializer(), """{"cart":null}"""))
        // Here an absent key is refused, unlike the loaded-cart response above.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(AddItemsToCartResponse.serializer(), "{}") }
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(TransferLatestCartResponse.serializer(), "{}") }
    }

    @Test
    fun requestsCarryTheItemWithItsStartTimeOnlyWhenChosenAndTheVisitorWhoseCartMoves() {
        val input = CreateCartItemInput("5678P1", "TG1", listOf(PaxMix(CheckoutAgeBand.ADULT, 2), PaxMix(CheckoutAgeBand.CHILD, 1)),
            LocalDate.of(2026, 12, 24))
        val json = Json.encodeToString(CreateCartItemInput.serializer(), input)
        // startTime was not set, so it is left out entirely. The exact string also fixes the key
        // order and the ISO date format.
        assertEquals("""{"productCode":"5678P1","tourGrade":"TG1","paxMix":[{"ageBand":"ADULT","count":2},{"ageBand":"CHILD","count":1}],""" +
            """"travelDate":"2026-12-24"}""", json)
        assertEquals(input, Json.decodeFromString(CreateCartItemInput.serializer(), json))
        // Once startTime is chosen it is written and read back.
        val timed = input.copy(startTime = "10:00")
        assertEquals(timed, Json.decodeFromString(CreateCartItemInput.serializer(), Json.encodeToString(CreateCartItemInput.serializer(), timed)))

        assertEquals("""{"visitorRef":"V-42"}""", Json.encodeToString(TransferLatestCartRequest.serializer(), TransferLatestCartRequest("V-42")))
        // visitorRef has no default, so a request without it cannot be decoded.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(TransferLatestCartRequest.serializer(), "{}") }
    }
}
