/*
 * Tests three adapters, TypedObjectAdapter6, TypenameValueAdapter4 and TypedResponseAdapter2,
 * against the same flat Money map. Each is used with obj(true), which buffers the object so it can
 * be read again. Each returns its __typename beside the amount and a Currency.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

/** Money fragments that sit beside their __typename: each is read from the rewound object. */
class MoneyFragmentAdaptersTest {

    private val scalars = CustomScalarAdapters.Empty
    private val eur = Currency.getInstance("EUR")
    /**
     * One map serves all three adapters, so the results differ only in their wrapper and attribute
     * types.
     */
    private val json = mapOf("__typename" to "Money", "amount" to 12.5, "currency" to "EUR")

    @Test
    fun amountAwardAndComparisonPriceKeepTheMoneyAfterTheirTypename() {
        // The currency code EUR becomes Currency.getInstance("EUR").
        assertEquals(Amount("Money", MoneyAttributes(12.5, eur)),
            TypedObjectAdapter6.obj(true).fromJson(MapJsonReader(json), scalars))
        assertEquals(AwardAmount("Money", CreditMoneyAttributes(12.5, eur)),
            TypenameValueAdapter4.obj(true).fromJson(MapJsonReader(json), scalars))
        assertEquals(ComparisonPricePlusExtraCharges("Money", PriceAttributes(12.5, eur)),
            TypedResponseAdapter2.obj(true).fromJson(MapJsonReader(json), scalars))
    }
}
