/*
 * Converts currency exchange-rate attributes (a from currency, a to currency and a rate) to and
 * from the fields of a JSON object. The conversions are @JvmStatic companion functions, so callers
 * use them without an instance. Currencies go through CurrencyAdapter and the rate goes through
 * DoubleAdapter. Reading requires all three fields and fails on the first one found missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

abstract class ExchangeRateAdapter2 : Adapter<ExtraChargesCurrencyExchangeRateAttributes> {
    companion object {
        /**
         * The index order here matches the when branches below: 0 is fromCurrency, 1 is toCurrency
         * and 2 is rate.
         */
        @JvmField
        val RESPONSE_NAMES =
            listOf("fromCurrency", "toCurrency", "rate")

        @JvmStatic
        fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): ExtraChargesCurrencyExchangeRateAttributes {
            var fromCurrency: Currency? = null
            var toCurrency: Currency? = null
            var rate: Double? = null
            // Fields may arrive in any order; each is stored by its selectName index, and any
            // other result ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fromCurrency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> toCurrency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> rate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Checks run in field order, so with both currencies absent the error names
            // fromCurrency; the throw after missingField keeps the values non-null for the
            // constructor.
            if (fromCurrency == null) {
                missingField(reader, "fromCurrency")
                throw NullPointerException()
            }
            if (toCurrency == null) {
                missingField(reader, "toCurrency")
                throw NullPointerException()
            }
            if (rate == null) {
                missingField(reader, "rate")
                throw NullPointerException()
            }
            return ExtraChargesCurrencyExchangeRateAttributes(fromCurrency, toCurrency, rate)
        }

        /** Writes the three fields into the object the caller has opened, in RESPONSE_NAMES order. */
        @JvmStatic
        fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ExtraChargesCurrencyExchangeRateAttributes
        ) {
            writer.name("fromCurrency")
            CurrencyAdapter.toJson(writer, customScalarAdapters, value.fromCurrency)
            writer.name("toCurrency")
            CurrencyAdapter.toJson(writer, customScalarAdapters, value.toCurrency)
            writer.name("rate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
        }
    }
}
