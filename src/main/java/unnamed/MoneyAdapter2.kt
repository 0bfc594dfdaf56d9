/*
 * Converts a GraphQL money object between JSON and CreditMoneyAttributes. fromJson reads amount
 * and currency in any order, turning currency into a java.util.Currency through CurrencyAdapter,
 * and toJson writes them back as amount, then currency.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

object MoneyAdapter2 : Adapter<CreditMoneyAttributes> {

    val fieldNames = listOf<String>("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditMoneyAttributes {
        var amount: Double? = null
        var currency: Currency? = null
        // The loop stops at the first name outside fieldNames; a repeated name overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: a missing amount or currency makes missingField throw, so no
        // object is built with a default value.
        return CreditMoneyAttributes(
            amount = amount ?: missingField(reader, "amount"),
            currency = currency ?: missingField(reader, "currency")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditMoneyAttributes) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
