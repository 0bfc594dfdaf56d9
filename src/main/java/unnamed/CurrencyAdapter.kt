/*
 * Reads and writes a money object with an amount and a currency field through Apollo's JSON reader
 * and writer. Writing emits the amount as a double and hands the currency to MiscUtils5. Reading
 * loops over the named fields and turns the currency code into a java.util.Currency. It fails if
 * either field is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

internal object MoneyAdapter11 : Adapter<Any?> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "currency"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Any value that is not a MoneyAttributes makes this cast throw.
        value as MoneyAttributes
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyAttributes {
        var amount: Double? = null
        var currency: Currency? = null

        while (true) {
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> try {
                    // A null code, an unknown code, or any other error from Currency.getInstance
                    // is rethrown through MiscUtils5.parseError.
                    val currencyCode = reader.nextString() ?: throw NullPointerException("Value is null")
                    currency = Currency.getInstance(currencyCode)
                } catch (ex: Exception) {
                    throw MiscUtils5.parseError(
                        ex,
                        "CurrencyAdapter",
                        "Could not parse currency value.",
                        ex
                    )
                }

                else -> break
            }
        }

        return MoneyAttributes(
            amount ?: missingField(reader, "amount"),
            currency ?: missingField(reader, "currency")
        )
    }

}
