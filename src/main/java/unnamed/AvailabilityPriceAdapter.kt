/*
 * Converts Pricing2 to and from JSON with the fields available and price. fromJson accepts these
 * names in any order, requires available and lets price be null. toJson always writes both names,
 * and writes price as JSON null when it is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Availability price data
 *
 *
 */
public object AvailabilityPriceAdapter : Adapter<Pricing2> {
  public val FIELD_NAMES = listOf("available", "price")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Pricing2 {
    var available: Boolean? = null
    var price: Price5? = null
    // The loop ends when selectName returns anything other than 0 or 1.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // PriceAdapter is wrapped as nullable, so a JSON null price yields null rather than an
        // error.
        1 -> price = PriceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Price5?
        else -> break@loop
      }
    }
    // A missing available flag is reported through missingField, while a missing price simply
    // stays null.
    if (available == null) {
      missingField(reader, "available")
    }

    return Pricing2(
        available = available,
        price = price
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Pricing2
  ) {
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("price")
    PriceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.price)
  }
}
