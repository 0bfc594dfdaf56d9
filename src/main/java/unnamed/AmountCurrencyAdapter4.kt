/*
 * Reads and writes ComparisonPrice4 as a JSON object with amount and currency. Both fields are
 * required when reading. fromJson stores each field by its index in RESPONSE_NAMES until
 * selectName gives another value, then checks both were seen before building the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

/**
 * Adapter for ComparisonPrice4: the amount goes through Apollo's DoubleAdapter and the currency is written
 * as its code.
 */
public object AmountCurrencyAdapter4 : Adapter<ComparisonPrice4> {
    public val RESPONSE_NAMES = listOf<String>(
        "amount",
        "currency",
    )
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ComparisonPrice4,
    ) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ComparisonPrice4 {
        var amount: Double? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // A null string, or a code that Currency.getInstance rejects, is wrapped by
                // MiscUtils5.wrapException as a currency parse failure.
                1 -> try {
                    currency = reader.nextString()?.let { Currency.getInstance(it) }
                            ?: throw NullPointerException("Value is null")
                } catch(e: Exception) {
                    throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.",
                            e)
                }
                else -> break
            }
        }
        // An absent or null amount fails here through missingField, so a ComparisonPrice4 is never
        // returned with only part of a price.
        if (amount == null) {
            missingField(reader, "amount")
            throw NullPointerException()
        }
        // The same check runs for currency, and only after amount has passed.
        if (currency == null) {
            missingField(reader, "currency")
            throw NullPointerException()
        }
        return ComparisonPrice4(
                amount = amount,
                currency = currency,
        )
    }
}
