/*
 * Converts between a JSON object with amount and currency fields and a DiscountedPrice4 for
 * Apollo. fromJson accepts the two fields in any order and collects them until selectName returns
 * an index other than 0 or 1. It then requires both fields before building the result. toJson
 * always writes amount first, then currency.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

object MoneyAdapter : Adapter<DiscountedPrice4> {
    val responseNames: List<String> = listOf("amount", "currency")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DiscountedPrice4 {
        var amount: Double? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> amount =
                    DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
                1 -> currency = try {
                    // A null string is turned into an exception so that it gets the same wrapping
                    // as an unknown code; Currency.getInstance expects ISO 4217 codes such as
                    // "EUR".
                    val text = reader.nextString() ?: throw NullPointerException("Value is null")
                    Currency.getInstance(text)
                } catch (e: Exception) {
                    throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
                }
                else -> {
                    // These checks run only after the loop ends, so a missing amount is reported
                    // before a missing currency.
                    if (amount == null) {
                        missingField(reader, "amount")
                        throw NullPointerException()
                    }
                    if (currency == null) {
                        missingField(reader, "currency")
                        throw NullPointerException()
                    }

                    return DiscountedPrice4(amount, currency)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscountedPrice4
    ) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }
}
