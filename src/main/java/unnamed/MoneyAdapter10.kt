/*
 * Converts RetailPrice between JSON and Kotlin for Apollo. The amount is a double, and the
 * currency is a code string turned into a java.util.Currency. toJson writes amount and then
 * currency. fromJson accepts the two fields in any order and fails when either one is missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency
import kotlin.collections.listOf

object MoneyAdapter10 : Adapter<RetailPrice> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("amount", "currency")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetailPrice) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetailPrice {
        var amount: Double? = null
        var currency: Currency? = null
        while (true) {
            // 0 means amount and 1 means currency. Any other result ends the loop, and a repeated
            // field overwrites the earlier value.
            val i = reader.selectName(FIELD_NAMES)
            if (i == 0) {
                amount = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
            } else if (i != 1) {
                break
            } else {
                try {
                    // A null currency string becomes an exception here, so it is wrapped in the
                    // same parse error below.
                    val code = reader.nextString() ?: throw NullPointerException("Value is null")
                    // An unknown or malformed code makes Currency.getInstance throw, and that
                    // exception is rethrown as a CurrencyAdapter parse error.
                    currency = Currency.getInstance(code)
                } catch (e: Exception) {
                    throw MiscUtils5.parseError(e, "CurrencyAdapter", "Could not parse currency value.", e)
                }
            }
        }
        // missingField throws when a field never appeared, so a RetailPrice is never built with
        // either field absent.
        return RetailPrice(
            amount ?: missingField(reader, "amount"), 
            currency ?: missingField(reader, "currency")
        )
    }
}
