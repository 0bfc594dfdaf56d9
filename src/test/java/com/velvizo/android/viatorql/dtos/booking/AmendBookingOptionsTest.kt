/*
 * Decodes AmendBookingOptionsForDateResponse from hand-written JSON, compares it with objects
 * built in code, and checks it survives a re-encode. Each option is tagged under "type" with the
 * qualified name of FixedAmendmentOption or TimedAmendmentOption. A fixed option carries its own
 * price difference, while a timed option carries one per start time. The second test shows that a
 * fixed option may leave out its price difference, but that options missing other keys are
 * refused.
 */
package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Money
import java.time.LocalTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.AmendBookingOptionsForDateResponse

/** Changing a booking's date or tour option: the options offered for a new date, each with its price difference. */
class AmendBookingOptionsTest {

    /**
     * qualifiedName is interpolated straight into the JSON, so renaming or moving these classes
     * changes the tags these tests expect.
     */
    private val fixed = AmendBookingOption.FixedAmendmentOption::class.qualifiedName
    private val timed = AmendBookingOption.TimedAmendmentOption::class.qualifiedName
    /**
     * Both options share one tour option.
     */
    private val tourOption = """{"productCode":"5678P1","tourGradeCode":"TG1","title":"Morning tour"}"""

    private fun read(json: String) = Json.decodeFromString(AmendBookingOptionsForDateResponse.serializer(), json)

    @Test
    fun optionsForADateReadAsFixedOrTimedWithTheirPricesAndComeBackFromJson() {
        // The fixed option carries a price difference directly; the timed option nests one under
        // each start time, with its own pay-later fields.
        val response = read("""{"options":[
            {"type":"$fixed","tourOption":$tourOption,"priceDifference":{"price":{"amount":12.5,"currency":"EUR"},"transactionType":"PAYMENT"},
             "available":true,"isSelectedByDefault":true,"isExpanded":false,"rnplRequired":false,"totalRnplPrice":null},
            {"type":"$timed","tourOption":$tourOption,"startTimes":[
             {"startTime":"09:30","priceDifference":{"price":{"amount":5.0,"currency":"EUR"},"transactionType":"REFUND"},
              "available":true,"isSelectedByDefault":false,"rnplRequired":true,"totalRnplPrice":{"amount":80.0,"currency":"EUR"}}],
             "isSelectedByDefault":false,"isExpanded":true}]}""")

        // The expected values show how the JSON maps: "price" becomes a Money, "09:30" becomes
        // LocalTime.of(9, 30) and the transaction types become enum values.
        val option = TourOption("5678P1", "TG1", "Morning tour")
        assertEquals(listOf(
            AmendBookingOption.FixedAmendmentOption(option, TourOptionPriceDifference(Money(12.5, "EUR"), TransactionType.PAYMENT),
                available = true, isSelectedByDefault = true, isExpanded = false, rnplRequired = false, totalRnplPrice = null),
            AmendBookingOption.TimedAmendmentOption(option, listOf(StartTimeAmendment(LocalTime.of(9, 30),
                TourOptionPriceDifference(Money(5.0, "EUR"), TransactionType.REFUND), available = true, isSelectedByDefault = false,
                rnplRequired = true, totalRnplPrice = Money(80.0, "EUR"))), isSelectedByDefault = false, isExpanded = true),
        ), response.options)

        // Encoding the response and reading it back must give an equal response.
        assertEquals(response, read(Json.encodeToString(AmendBookingOptionsForDateResponse.serializer(), response)))
    }

    @Test
    fun aFixedOptionWithoutAPriceDifferenceHasNoneButOneWithoutItsPayLaterFlagsIsRefused() {
        // This fixed option has no priceDifference key at all, and it reads as null.
        val noDifference = read("""{"options":[{"type":"$fixed","tourOption":$tourOption,"available":false,
            "isSelectedByDefault":false,"isExpanded":false,"rnplRequired":false,"totalRnplPrice":null}]}""")
        assertEquals(null, (noDifference.options.single() as AmendBookingOption.FixedAmendmentOption).priceDifference)

        assertThrows(MissingFieldException::class.java) {
            // This fixed option lacks rnplRequired and totalRnplPrice, so decoding fails even
            // though totalRnplPrice may be null.
            read("""{"options":[{"type":"$fixed","tourOption":$tourOption,"available":true,"isSelectedByDefault":true,"isExpanded":false}]}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // This timed option lacks its startTimes list, and decoding it fails.
            read("""{"options":[{"type":"$timed","tourOption":$tourOption,"isSelectedByDefault":false,"isExpanded":false}]}""")
        }
    }
}
