/*
 * Parses a hand-written quotation through the generated adapter, read from an okio Buffer. It
 * checks the three Money amounts, the transaction type enum and the parts that may be null.
 * answer() varies only transactionType, so the same body tests both a known and an unknown value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import java.util.Currency
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The price of moving a booking to another tour option: new, current and difference amounts with the kind of transaction, as the quotation query answers. */
class AmendBookingOptionQuotationTest {

    /**
     * Each amount is a Money object carrying __typename and is read below through its
     * bookingManagementMoneyAttributes fragment.
     */
    private fun money(amount: Double) = """{"__typename":"Money","amount":$amount,"currency":"EUR"}"""

    private fun answer(transactionType: String) = """{"amendBookingOptionQuotation":{"tourGradeCode":"TG-MORNING","quotation":{""" +
        """"newPrice":${money(130.0)},"priceDifference":${money(10.0)},"paymentDetails":null,"rnplAmendment":null,""" +
        """"currentPrice":${money(120.0)},"transactionType":"$transactionType"}}}"""

    private fun read(json: String) =
        AmendBookingOptionQuotationAdapter.obj().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun theQuotationReadsItsThreeAmountsAndTransactionType() {
        val quotation = read(answer("PAYMENT")).amendBookingOptionQuotation!!
        assertEquals("TG-MORNING", quotation.tourGradeCode)
        val price = quotation.quotation
        val eur = Currency.getInstance("EUR")
        // The answer states all three amounts (130.0 new, 120.0 current, 10.0 difference); none is
        // computed from the others.
        assertEquals(130.0 to eur, price.newPrice.bookingManagementMoneyAttributes.let { it.amount to it.currency })
        assertEquals(10.0 to eur, price.priceDifference.bookingManagementMoneyAttributes.let { it.amount to it.currency })
        assertEquals(120.0 to eur, price.currentPrice.bookingManagementMoneyAttributes.let { it.amount to it.currency })
        assertEquals(TransactionType2.PAYMENT, price.transactionType)
        assertNull(price.paymentDetails)
        assertNull(price.rnplAmendment)
    }

    @Test
    fun aTransactionTypeTheAppDoesNotKnowReadsAsUnknownAndNoQuotationIsNull() {
        // A transaction type outside the enum's known values reads as UNKNOWN__ instead of failing
        // the parse.
        assertEquals(TransactionType2.UNKNOWN__, read(answer("VOUCHER")).amendBookingOptionQuotation!!.quotation.transactionType)
        // A null root field gives null rather than an exception.
        assertNull(read("""{"amendBookingOptionQuotation":null}""").amendBookingOptionQuotation)
    }
}
