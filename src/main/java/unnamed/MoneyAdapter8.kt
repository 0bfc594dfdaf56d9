/*
 * Apollo adapter for PriceAttributes: fromJson fills amount from DoubleAdapter and currency from
 * CurrencyAdapter according to the index selectName returns, and toJson writes both back in that
 * same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

internal object MoneyAdapter8 : Adapter<PriceAttributes> {

    /**
     * Positions in this list are the cases in fromJson: 0 is amount and 1 is currency.
     */
    val fieldNames = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAttributes {
        var amount: Double? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; if either is absent, missingField is called for that key, with
        // amount checked first.
        return PriceAttributes(
            amount = amount ?: missingField(reader, "amount"),
            currency = currency ?: missingField(reader, "currency")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAttributes) {
        writer.run {
            name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            name("currency")
            CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }
}
