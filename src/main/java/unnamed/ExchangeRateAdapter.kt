/*
 * Converts CurrencyExchangeRate to and from JSON for a result with an
 * ExtraChargesCurrencyExchangeRate fragment. Writing emits the outer __typename, then the
 * fragment's __typename, fromCurrency, toCurrency and rate, all as fields of one object.
 * Currencies are written through CommonHelpers.writeCurrency and the rate as a double. Reading
 * captures only __typename, rewinds, and lets the aliased GroupAdapter read the fragment from the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
// currencyExchangeRates { __typename ... on ExtraChargesCurrencyExchangeRate { __typename ...ExtraChargesCurrencyExchangeRateAttributes } }
import unnamed.CurrencyExchangeRate as ExchangeRateResult
import unnamed.GroupAdapter as ExchangeRateFragmentAdapter

object ExchangeRateAdapter : Adapter<ExchangeRateResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExchangeRateResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is read without a null check, so toJson requires a value whose fragment is
        // present.
        val fragment = value.onExtraChargesCurrencyExchangeRate
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, fragment.__typename)
        val exchangeRate = fragment.extraChargesCurrencyExchangeRateAttributes
        writer.name("fromCurrency")
        CommonHelpers.writeCurrency(customScalarAdapters, "customScalarAdapters", exchangeRate.fromCurrency, "value", writer)
        writer.name("toCurrency")
        CommonHelpers.writeCurrency(customScalarAdapters, "customScalarAdapters", exchangeRate.toCurrency, "value", writer)
        writer.name("rate")
        DoubleAdapter.toJson(writer, customScalarAdapters, exchangeRate.rate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExchangeRateResult {
        var __typename: String? = null
        // Keeps reading while the next selected name is __typename. Any other name ends the loop
        // before the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read again from the start of the object
        reader.rewind()
        val fragment = ExchangeRateFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, missingField raises an error.
        return ExchangeRateResult(__typename ?: missingField(reader, "__typename"), fragment)
    }
}
