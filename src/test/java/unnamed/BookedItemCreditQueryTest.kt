/*
 * Exercises BookedItemCreditQuery for one booked item id. It checks the variables the query
 * writes, and how the Apollo adapter reads a bookedItemCredit answer into typed data:
 * OffsetDateTime dates, and an amount and Currency inside CreditMoneyAttributes. It also checks
 * that writing that data back gives the same map. An answer with no issued credit reads as
 * CreditIssuance(false, null), and an issued credit without awardAmount fails with
 * ApolloException.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.exception.ApolloException
import java.time.OffsetDateTime
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rewards credit a booked item earns: whether it can earn one, and the credit issued with its amount and dates. */
class BookedItemCreditQueryTest {

    /**
     * No custom scalar adapters are registered, so the OffsetDateTime and Currency values below
     * are converted without any from this registry.
     */
    private val scalars = CustomScalarAdapters.Empty
    private val query = BookedItemCreditQuery("ITEM-9")

    @Test
    fun sendsTheBookedItemAndReadsTheIssuedCreditAndWritesItBack() {
        // serializeVariables writes its fields into an object that is already open, so the writer
        // is opened and closed around the call; root() then holds only bookedItemId.
        val variables = MapJsonWriter().apply { beginObject(); query.serializeVariables(this, scalars, false); endObject() }
        assertEquals(mapOf("bookedItemId" to "ITEM-9"), variables.root())

        val json = mapOf("bookedItemCredit" to mapOf("eligibleForIssuance" to true, "issuedCredit" to mapOf(
            "activeFrom" to "2026-12-20T10:00:00+01:00", "expiresAt" to null,
            "awardAmount" to mapOf("__typename" to "Money", "amount" to 12.5, "currency" to "EUR"),
            "immediatelyAvailable" to false)))
        val data = query.adapter().fromJson(MapJsonReader(json), scalars)
        val credit = data.bookedItemCredit!!.issuedCredit!!
        assertEquals(OffsetDateTime.parse("2026-12-20T10:00:00+01:00"), credit.activeFrom)
        assertNull(credit.expiresAt)
        // The Money fragment's amount and currency are read into creditMoneyAttributes, with "EUR"
        // becoming a java.util.Currency.
        assertEquals(CreditMoneyAttributes(12.5, Currency.getInstance("EUR")), credit.awardAmount.creditMoneyAttributes)

        val back = MapJsonWriter()
        query.adapter().toJson(back, scalars, data)
        // The written map must match the input field for field, including the null expiresAt and
        // the "Money" __typename of the award amount.
        assertEquals(json, back.root())
    }

    @Test
    fun anItemWithoutCreditHasNoneAndACreditWithoutItsAmountIsRefused() {
        val none = query.adapter().fromJson(MapJsonReader(mapOf("bookedItemCredit" to
            mapOf("eligibleForIssuance" to false, "issuedCredit" to null))), scalars)
        // Not eligible and no issued credit: bookedItemCredit reads as an ineligible
        // CreditIssuance with a null credit.
        assertEquals(CreditIssuance(false, null), none.bookedItemCredit)

        // Null activeFrom and expiresAt are accepted, but awardAmount is missing altogether, and
        // the adapter throws instead of filling in a value.
        assertThrows(ApolloException::class.java) {
            query.adapter().fromJson(MapJsonReader(mapOf("bookedItemCredit" to mapOf("eligibleForIssuance" to true,
                "issuedCredit" to mapOf("activeFrom" to null, "expiresAt" to null, "immediatelyAvailable" to true)))), scalars)
        }
    }
}
