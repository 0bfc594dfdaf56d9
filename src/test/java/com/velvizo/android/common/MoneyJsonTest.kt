/*
 * Decodes and encodes Money with the default kotlinx.serialization Json configuration.
 */
package com.velvizo.android.common

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Prices come from the backend as {"amount", "currency"}; both are required. */
class MoneyJsonTest {

    @Test
    fun priceReadsAndWritesTheBackendsShape() {
        val money = Json.decodeFromString(Money.serializer(), """{"currency":"EUR","amount":49.5}""")
        assertEquals(Money(49.5, "EUR"), money)
        // The encoded key order follows Money's property order, not the order of the input.
        assertEquals("""{"amount":49.5,"currency":"EUR"}""", Json.encodeToString(Money.serializer(), money))
    }

    @Test
    fun priceWithoutCurrencyIsRefused() {
        // With the default Json, a missing required field throws MissingFieldException.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(Money.serializer(), """{"amount":12.0}""")
        }
    }
}
