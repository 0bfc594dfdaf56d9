/*
 * Apollo adapter that maps an amount/currency JSON object to DiscountedPrice2 and holds the
 * currency as a java.util.Currency. fromJson reads the fields in any order and needs both of them.
 * Any failure while turning the currency string into a Currency is wrapped by
 * MiscUtils5.wrapException under the name CurrencyAdapter and thrown. toJson writes the amount
 * with DoubleAdapter and hands the currency to MiscUtils5.setCurrencyCode.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

public object MoneyAdapter6 : Adapter<DiscountedPrice2> {
    public val RESPONSE_KEYS: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountedPrice2 {
        var amount: Double? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    try {
                        // A JSON null becomes a NullPointerException here, so it ends up in the
                        // same wrapped error as a bad code.
                        val str = reader.nextString()
                            ?: throw NullPointerException("Value is null")
                        // getInstance takes an ISO 4217 code such as "EUR". An unknown code throws
                        // IllegalArgumentException, and that is wrapped below too.
                        currency = Currency.getInstance(str)
                    } catch (ex: Exception) {
                        throw MiscUtils5.wrapException(
                            ex,
                            "CurrencyAdapter",
                            "Could not parse currency value.",
                            ex
                        )
                    }
                }
                else -> {
                    // Reached once the names run out. If either field never appeared, missingField
                    // throws instead of building a partial price.
                    return DiscountedPrice2(
                        amount ?: missingField(reader, "amount"),
                        currency ?: missingField(reader, "currency")
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscountedPrice2
    ) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }
}
