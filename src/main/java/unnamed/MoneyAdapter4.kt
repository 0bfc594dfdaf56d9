/*
 * Converts ExtraChargePriceAttributes to and from the Apollo JSON fields amount, amountPerUnit and
 * currency. fromJson matches each name by its index in fieldNames, stores the value in a local,
 * and stops at the first selectName result other than 0 to 2. toJson writes the same three names
 * in the same order, with no beginObject or endObject of its own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Currency

internal object MoneyAdapter4 : Adapter<ExtraChargePriceAttributes> {
  val fieldNames = listOf("amount", "amountPerUnit", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraChargePriceAttributes {
    var amount: Double? = null
    var amountPerUnit: Double? = null
    var currency: Currency? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // amountPerUnit uses the nullable adapter and has no missing-field check, so a JSON null
        // leaves it null, and so does an absent key.
        1 -> amountPerUnit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // amount and currency must have been read; for example, an object with only amount makes
    // missingField throw for currency.
    return ExtraChargePriceAttributes(
            amount = amount ?: missingField(reader, "amount"),
            amountPerUnit = amountPerUnit,
            currency = currency ?: missingField(reader, "currency")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraChargePriceAttributes) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("amountPerUnit")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountPerUnit)
    writer.name("currency")
    CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
