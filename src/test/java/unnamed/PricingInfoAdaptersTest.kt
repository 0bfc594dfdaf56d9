/*
 * Checks the two adapters that read a pricing block with its __typename. TypenameAdapter33 reads
 * the fragment and writes it back. TypenameObjectAdapter15 reads the same JSON, and its result is
 * rebuilt as a PricingInfo2 to compare with the first. Unknown pricing types read as UNKNOWN__,
 * and a missing required field makes either adapter throw an ApolloException.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.ApolloException
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A product's pricing as the product and cart queries give it: the pricing fragment read beside its __typename. */
class PricingInfoAdaptersTest {

    private val scalars = CustomScalarAdapters.Empty

    private fun money(amount: Double) = mapOf("__typename" to "Money", "amount" to amount, "currency" to "EUR")

    /**
     * The nested block's four fields all matter, because the last test drops "visible" to check
     * that it is required.
     */
    private val extraCharges = mapOf("__typename" to "ProductPriceWithExtraCharges", "amount" to money(60.0),
        "extraCharges" to money(5.0), "amountPlusExtraCharges" to money(65.0), "visible" to true)

    /**
     * The nulls are included so the write-back at 539 must reproduce them as explicit nulls.
     */
    private val pricing = mapOf("__typename" to "PricingInfo", "fromPrice" to money(60.0), "comparisonPrice" to money(80.0),
        "amountSaved" to money(20.0), "hasSpecialOffer" to true, "specialsDescription" to null, "maxTravelersPerUnit" to 4,
        "fromPriceWithExtraCharges" to extraCharges, "comparisonPricePlusExtraCharges" to null, "pricingType" to "UNIT")

    /**
     * obj(true) wraps any of the test's adapters as an object adapter before it reads the map.
     */
    private fun <T> read(adapter: Adapter<T>, json: Map<String, Any?>): T = adapter.obj(true).fromJson(MapJsonReader(json), scalars)

    @Test
    fun productPricingReadsEveryPartAndWritesItBack() {
        // TypenameAdapter33 returns a PricingInfo2, as the comparison at 540 shows.
        val read = read(TypenameAdapter33, pricing)
        val attributes = read.pricingInfoAttributes
        assertEquals("PricingInfo", read.__typename)
        assertEquals(PriceAttributes(60.0, Currency.getInstance("EUR")), attributes.fromPrice.priceAttributes)
        assertEquals(PricingTypeEnum.UNIT, attributes.pricingType)
        assertEquals(AmountPlusExtraCharges("Money", MoneyAttributes(65.0, Currency.getInstance("EUR"))),
            attributes.fromPriceWithExtraCharges!!.productPriceWithExtraChargesAttributes.amountPlusExtraCharges)

        val writer = MapJsonWriter()
        TypenameAdapter33.obj(true).toJson(writer, scalars, read)
        // Written back, the data must equal the input map field for field.
        assertEquals(pricing, writer.root())
        // Both adapters must agree on __typename and on every pricing attribute.
        assertEquals(read, read(TypenameObjectAdapter15, pricing).let { PricingInfo2(it.__typename, it.pricingInfoAttributes) })
    }

    @Test
    fun pricingTypeTheAppDoesNotKnowReadsAsUnknown() {
        // A pricing type the enum does not list reads as UNKNOWN__ instead of failing.
        assertEquals(PricingTypeEnum.UNKNOWN__,
            read(TypenameAdapter33, pricing + ("pricingType" to "PER_GROUP")).pricingInfoAttributes.pricingType)
    }

    @Test
    fun pricingWithoutARequiredPartIsRefused() {
        // For each of __typename, pricingType and hasSpecialOffer, dropping that field alone makes
        // both adapters throw.
        for (missing in listOf("__typename", "pricingType", "hasSpecialOffer")) {
            assertThrows(missing, ApolloException::class.java) { read(TypenameAdapter33, pricing - missing) }
            assertThrows(missing, ApolloException::class.java) { read(TypenameObjectAdapter15, pricing - missing) }
        }
        assertThrows(ApolloException::class.java) {
            // "visible" is required inside fromPriceWithExtraCharges as well.
            read(TypenameAdapter33, pricing + ("fromPriceWithExtraCharges" to extraCharges - "visible"))
        }
    }
}
