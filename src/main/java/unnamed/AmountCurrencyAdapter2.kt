/*
 * Converts a price object with an amount and a currency to and from JSON, and both fields are
 * required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

object AmountCurrencyAdapter2 : Adapter<DefaultUnitPrice> {
    /**
     * The order of this list matters: selectName returns 0 for amount and 1 for currency, which
     * matches the when branches below.
     */
    val NAMES = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultUnitPrice {
        var amount: Double? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // CurrencyAdapter does the parsing and yields a java.util.Currency.
                1 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fields can arrive in any order. If either one was never read, missingField raises an
        // error that names it, so no partial price is returned.
        return DefaultUnitPrice(
            amount = amount ?: missingField(reader, "amount"),
            currency = currency ?: missingField(reader, "currency"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultUnitPrice,
    ) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
