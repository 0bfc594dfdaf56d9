/*
 * Converts a price range between GraphQL JSON and PriceRange3. Minimum and maximum are nullable
 * integers, while currency is written through a helper and read as a currency code into
 * java.util.Currency. Reading loops over names matched against RESPONSE_FIELDS and stops when
 * selectName returns an index outside 0 to 2. A currency is then required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

object PriceRangeAdapter : Adapter<PriceRange3> {
    /**
     * This order fixes the indices that fromJson matches: 0 minimum, 1 maximum, 2 currency.
     */
    val RESPONSE_FIELDS = listOf<String>("minimum", "maximum", "currency")

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PriceRange3,
    ) {
        writer.name("minimum")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            `value`.minimum,
        )
        writer.name("maximum")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            `value`.maximum,
        )
        writer.name("currency")
        MiscUtils5.setCurrencyCode(
            customScalarAdapters,
            "customScalarAdapters",
            `value`.currency,
            "value",
            writer,
        )
    }

    override public fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PriceRange3 {
        var minimum: Int? = null
        var maximum: Int? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> minimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maximum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A null string, or a code that Currency.getInstance rejects by throwing, is
                // wrapped into the helper's parse exception with the adapter name and message.
                2 -> currency =
                    try {
                        val code = reader.nextString() ?: throw NullPointerException("Value is null")
                        Currency.getInstance(code)
                    } catch (e: Exception) {
                        throw MiscUtils5.parseException(e, "CurrencyAdapter", "Could not parse currency value.", e)
                    }
                else -> break
            }
        }
        // Minimum and maximum may stay null, but missingField throws, so a response without a
        // currency fails here instead of yielding a PriceRange3.
        if (currency == null) {
            missingField(reader, "currency")
        }
        return PriceRange3(
            minimum = minimum,
            maximum = maximum,
            currency = currency,
        )
    }
}
