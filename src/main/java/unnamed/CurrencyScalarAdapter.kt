/*
 * Converts between a currency code's JSON string and java.util.Currency, so a round trip of "EUR"
 * gives "EUR" again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Currency

/** Apollo adapter for the schema's currency scalar: an ISO 4217 code read as java.util.Currency. */
object CurrencyAdapter : Adapter<Currency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
        try {
            val code = reader.nextString() ?: throw NullPointerException("Value is null")
            return Currency.getInstance(code)
        } catch (e: Exception) {
            // A null value and a code that Currency.getInstance rejects both end here and are
            // rethrown as what MiscUtils5.wrapException returns.
            throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Currency) {
        writer.value(value.currencyCode)
    }
}
