/*
 * Reads and writes the amount and currency of BookingMoneyAttributes as a JSON object for Apollo.
 * fromJson loops over field names matched against RESPONSE_NAMES, parsing amount as a double and
 * currency as a code for java.util.Currency. It builds the result once selectName returns anything
 * other than 0 or 1. toJson writes the same two names in the same order.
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

internal object MoneyAdapter3 : Adapter<BookingMoneyAttributes> {
  /**
   * Order matters: selectName returns an index into this list, which fromJson maps as 0 for amount
   * and 1 for currency.
   */
  val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingMoneyAttributes {
    var amount: Double? = null
    var currency: Currency? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        1 -> currency = try {
          val stringValue = reader.nextString()
          if (stringValue == null) {
            throw NullPointerException("Value is null")
          }

          // Currency.getInstance rejects unknown codes such as "XYZ" with
          // IllegalArgumentException, and the catch wraps that exception just as it wraps a null
          // value.
          Currency.getInstance(stringValue)
        } catch (e: Exception) {
          throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.",
              e)
        }

        else -> return BookingMoneyAttributes(amount ?: missingField(reader, "amount"),
            currency ?: missingField(reader, "currency"))
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingMoneyAttributes
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters",
        `value`.currency, "value", writer)
  }
}
