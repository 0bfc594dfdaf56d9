/*
 * Converts ExtraChargesCurrencyExchangeRate2 to and from Apollo JSON by splitting one object
 * between two adapters. fromJson reads __typename here, rewinds, and lets ExchangeRateAdapter2
 * parse the rest of the same object. toJson writes __typename and then ExchangeRateAdapter2's
 * fields, with no beginObject or endObject of its own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object GroupAdapter : Adapter<ExtraChargesCurrencyExchangeRate2> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraChargesCurrencyExchangeRate2 {
    var typename: String? = null

    // The loop ends at the first selectName result other than 0, so only __typename is taken here.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object
    reader.rewind()
    // This runs before the __typename check below, so a parse failure here is raised before a
    // missing __typename would be.
    val exchangeRate = ExchangeRateAdapter2.fromJson(reader, customScalarAdapters)
    return ExtraChargesCurrencyExchangeRate2(
            __typename = typename ?: missingField(reader, "__typename"),
            extraChargesCurrencyExchangeRateAttributes = exchangeRate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraChargesCurrencyExchangeRate2) {
    // Only names and values are written, so the object the writer currently has open receives both
    // these fields and the attribute fields.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ExchangeRateAdapter2.toJson(writer, customScalarAdapters, value.extraChargesCurrencyExchangeRateAttributes)
  }
}
