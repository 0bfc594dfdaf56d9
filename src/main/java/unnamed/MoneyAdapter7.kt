/*
 * Reads and writes a money object of amount and currency in Apollo JSON, turning the currency code
 * into a java.util.Currency on reading and requiring both fields to be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

object MoneyAdapter7 : Adapter<MoneyAttributes> {


    val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyAttributes {
        var amount: Double? = null
        var currency: Currency? = null
        // The two fields may come in either order; the loop ends at the first other name or at the
        // end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // A null code, or one that Currency.getInstance rejects, such as an unknown
                    // three-letter code, lands in the catch, and whatever MiscUtils5.parseError
                    // returns is thrown.
                    currency = try {
                        val code = reader.nextString() ?: throw NullPointerException("Value is null")
                        Currency.getInstance(code)
                    } catch (e: Exception) {
                        throw MiscUtils5.parseError(e, "CurrencyAdapter", "Could not parse currency value.", e)
                    }
                }

                else -> break
            }
        }
        // missingField throws when a field never appeared, so the constructor only receives
        // non-null values.
        val amountNonNull = amount ?: missingField(reader, "amount")
        val currencyNonNull = currency ?: missingField(reader, "currency")


        return MoneyAttributes(
            amount = amountNonNull,
            currency = currencyNonNull
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MoneyAttributes,
    ) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }
}
