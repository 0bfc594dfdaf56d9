/*
 * Converts a `PriceUpperBound` to and from a JSON object with a numeric `value` and an ISO
 * currency-code `currency`. Reading loops over field names by their index in `fieldNames` and
 * builds the object once the names run out; writing emits the same two fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

object MoneyAdapter9 : Adapter<PriceUpperBound> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceUpperBound {
        var value: Double? = null
        var currency: Currency? = null

        while (true) {
            // The result is the index into `fieldNames`; any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
                1 -> currency = try {
                    // A null code is rejected here, and `Currency.getInstance` throws for unknown
                    // codes. Both failures are wrapped below as a currency parse error.
                    val code = reader.nextString() ?: throw NullPointerException("Value is null")
                    Currency.getInstance(code)
                } catch (e: Exception) {
                    throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
                }
                else -> {
                    // `missingField` throws, so construction only happens when both fields were
                    // read.
                    if (value == null) missingField(reader, "value")
                    val safeValue = value
                    if (currency == null) missingField(reader, "currency")
                    return PriceUpperBound(safeValue, currency)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceUpperBound) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    /**
     * The order must match the branch indices: 0 is value, 1 is currency.
     */
    val fieldNames = listOf("value", "currency")
}
