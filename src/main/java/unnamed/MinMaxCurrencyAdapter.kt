/*
 * Converts JSON to and from PriceRange2, a price range with selected and permitted bounds plus a
 * currency. When reading, only minimumPermitted and currency are required; the other three bounds
 * may be absent or null. The currency travels as a string code that is turned into a
 * java.util.Currency.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency
import kotlin.collections.listOf

object MinMaxCurrencyAdapter : Adapter<PriceRange2> {
    /**
     * selectName returns positions in this list, so the branches of fromJson depend on this order.
     */
    val responseNames = listOf(
        "minimumSelected",
        "maximumSelected",
        "minimumPermitted",
        "maximumPermitted",
        "currency"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange2) {
        writer.name("minimumSelected")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumSelected)
        writer.name("maximumSelected")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumSelected)
        writer.name("minimumPermitted")
        // The next field's name, maximumPermitted, is handed to this helper; the following line
        // writes only its value.
        MiscUtils.writeIntAndName(value.minimumPermitted, IntAdapter, writer, customScalarAdapters, "maximumPermitted")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPermitted)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange2 {
        var minimumSelected: Int? = null
        var maximumSelected: Int? = null
        var minimumPermitted: Int? = null
        var maximumPermitted: Int? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> minimumSelected = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maximumSelected = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> minimumPermitted = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> maximumPermitted = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    try {
                        // A JSON null becomes a NullPointerException, and Currency.getInstance
                        // throws for codes it does not know; either is wrapped by
                        // MiscUtils5.wrapException and thrown, so one bad code fails the whole
                        // read.
                        currency = Currency.getInstance(reader.nextString() ?: throw NullPointerException("Value is null"))
                    } catch (e: Exception) {
                        throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
                    }
                }
                else -> {
                    // Required fields are checked only once reading stops. Example:
                    // minimumPermitted 10 with currency EUR yields PriceRange2(null, null, 10,
                    // null, EUR); dropping currency reports it missing.
                    if (minimumPermitted == null) {
                        missingField(reader, "minimumPermitted")
                        throw NullPointerException()
                    }
                    if (currency == null) {
                        missingField(reader, "currency")
                        throw NullPointerException()
                    }
                    return PriceRange2(minimumSelected, maximumSelected, minimumPermitted, maximumPermitted, currency)
                }
            }
        }
    }
}
