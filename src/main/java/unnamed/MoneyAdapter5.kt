/*
 * Converts a money value between Apollo JSON and BookingMoneyAttributes2, which has an amount and
 * a currency. The companion object is the Adapter, and its fromJson and toJson delegate to
 * readMoney and writeMoney. Neither function begins or ends a JSON object, so the caller owns the
 * object boundaries. Fields may arrive in any order, and a missing field fails through
 * missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

public abstract class MoneyAdapter5 {
  public companion object : Adapter<BookingMoneyAttributes2> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingMoneyAttributes2 = readMoney(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingMoneyAttributes2
    ): Unit = writeMoney(writer, customScalarAdapters, value)

    public fun readMoney(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingMoneyAttributes2 {
      var amount: Double? = null
      var currencyCode: Currency? = null
      // selectName gives the position in RESPONSE_NAMES: 0 for amount, 1 for currency. Any other
      // result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double
          1 -> currencyCode = CurrencyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(
            reader,
            name = "amount",
        )
        // If missingField returns, this throw still stops construction, so amount is non-null
        // below. The same holds for currency.
        throw NullPointerException()
      }
      if (currencyCode == null) {
        missingField(
            reader,
            name = "currency",
        )
        throw NullPointerException()
      }
      return BookingMoneyAttributes2(
        amount = amount,
        currency = currencyCode
      )
    }

    public fun writeMoney(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingMoneyAttributes2
    ) {
      // Writes exactly two name/value pairs, amount then currency, inside whatever object the
      // writer currently has open.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
