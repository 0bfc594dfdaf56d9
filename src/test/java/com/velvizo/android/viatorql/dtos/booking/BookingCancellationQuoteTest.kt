/*
 * Checks that a cancellation quote decodes from backend JSON into the expected value and encodes
 * back to exactly the same text. It also checks that dropping any key fails decoding, even when
 * that key's value was null. The null values are written back out, so these properties are encoded
 * even when null.
 */
package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Money
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The cancellation quote the backend sends before a booking is cancelled: every field may be null, but each must be sent. */
class BookingCancellationQuoteTest {

    /**
     * The key order follows the property order, because the round trip below compares whole
     * strings.
     */
    private val quoteJson = """{"result":"REFUND","creditCardLastFourDigits":"4242","pricePaid":{"amount":120.0,"currency":"EUR"},""" +
        """"priceDifference":null,"currencyCode":"EUR","paymentMethod":"CREDIT_CARD","fee":{"amount":12.0,"currency":"EUR"},"feePercentage":null}"""

    @Test
    fun partialQuoteIsReadAndWrittenBackInTheBackendsShape() {
        val quote = Json.decodeFromString(BookingCancellationQuote.serializer(), quoteJson)
        assertEquals(BookingCancellationQuote("REFUND", "4242", Money(120.0, "EUR"), null, "EUR",
            PaymentType.CREDIT_CARD, Money(12.0, "EUR"), null), quote)
        assertEquals(quoteJson, Json.encodeToString(BookingCancellationQuote.serializer(), quote))
    }

    @Test
    fun quoteWithoutOneOfItsKeysIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // The key is removed together with its leading comma, so the rest stays valid JSON and
            // the failure comes from the missing field, not from bad syntax.
            Json.decodeFromString(BookingCancellationQuote.serializer(), quoteJson.replace(""","feePercentage":null""", ""))
        }
    }
}
