/*
 * Maps a JSON object with a "value" number and a "currency" code string to a PriceLowerBound and
 * back. toJson writes the amount through Apollo's DoubleAdapter and leaves the currency field to
 * MiscUtils5.setCurrencyCode. fromJson reads fields in any order until selectName gives a result
 * other than 0 or 1. It then requires both fields to be present. For example, {"value": 12.5,
 * "currency": "EUR"} becomes PriceLowerBound(12.5, Currency EUR).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

/** Adapter for an amount paired with an ISO 4217 currency (java.util.Currency). */
object CurrencyAdapter2 : Adapter<Any> {
    val RESPONSE_FIELDS: List<String> = listOf("value", "currency")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for anything that is not a PriceLowerBound.
        val priceLowerBound = value as PriceLowerBound
        writer.name("value")

        DoubleAdapter.toJson(writer, customScalarAdapters, priceLowerBound.value)
        writer.name("currency")
        val currency = priceLowerBound.currency
        val adapter = customScalarAdapters
        MiscUtils5.setCurrencyCode(adapter, "customScalarAdapters", currency, "value", writer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var amount: Double? = null
        var instance: Currency? = null

        while (true) {
            // Index 0 is "value" and 1 is "currency", following the order of RESPONSE_FIELDS.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    amount = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
                }
                1 -> {
                    try {
                        val localValue = reader.nextString()
                        if (localValue == null) {
                            val nullPointerException = NullPointerException("Value is null")
                            throw nullPointerException
                        }
                        // Currency.getInstance rejects codes that are not ISO 4217. That error and
                        // a null string are both caught below and rethrown with the parse message.
                        val parsed = Currency.getInstance(localValue)
                        instance = parsed
                    } catch (e: Exception) {
                        throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
                    }
                }
                else -> {
                    // missingField throws, so past each check the value is known non-null and can
                    // be used as non-nullable.
                    if (amount == null) {
                        missingField(reader, "value")
                    }

                    val value: Double = amount

                    if (instance == null) {
                        missingField(reader, "currency")
                    }

                    val currency: Currency = instance

                    return PriceLowerBound(value, currency)
                }
            }
        }
    }
}
