/*
 * Apollo adapter that reads and writes a JSON object holding amount and currency as
 * ComparisonPrice2, with the currency read from its ISO 4217 code string through
 * Currency.getInstance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

public object AmountCurrencyAdapter : Adapter<ComparisonPrice2> {

  private val FIELD_NAMES: List<String> = listOf(
    "amount",
    "currency",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComparisonPrice2 {
    var amount: Double? = null
    var currency: Currency? = null

    // Fields may come in any order; any index other than 0 or 1 ends the loop.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = (
            try {
              // A null or unknown code, such as a lowercase one, is rethrown through
              // MiscUtils.wrapException with the currency parse message.
              val code = reader.nextString() ?: throw NullPointerException("Value is null")
              Currency.getInstance(code)
            } catch (e: Exception) {
              throw MiscUtils.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
            }
          )
        else -> break@loop
      }
    }

    // Both fields are required; a missing one is reported through missingField.
    return ComparisonPrice2(
      amount = amount ?: missingField(reader, "amount"),
      currency = currency ?: missingField(reader, "currency"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ComparisonPrice2) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    MiscUtils.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
  }
}
