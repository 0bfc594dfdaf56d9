/*
 * Converts an AgeBandTraveller to and from its JSON object with the fields ageBand, travelerCount
 * and price. It hands the count to IntAdapter and the nested price object to PriceAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AgeBandTravellerAdapter : Adapter<AgeBandTraveller> {
  val RESPONSE_NAMES: List<String> = listOf("ageBand", "travelerCount", "price")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgeBandTraveller,
  ): Unit {
    writer.name("ageBand")
    writer.value(value.ageBand.rawValue)
    writer.name("travelerCount")
    // No writer.name("price") call appears here. Instead, the "price" name is passed to
    // MiscUtils.writeIntAndName together with the count, and the price object is written straight
    // after it.
    MiscUtils.writeIntAndName(value.travelerCount, IntAdapter, writer, customScalarAdapters, "price")
    PriceAdapter.obj(true).toJson(writer, customScalarAdapters, value.price)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeBandTraveller {
    var ageBand: AgeBand? = null
    var travelerCount: Int? = null
    var price: Price? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // A raw value that matches no AgeBand entry becomes UNKNOWN__ rather than failing, so
          // unfamiliar server values still parse.
          ageBand = AgeBand.entries.firstOrNull { it.rawValue == rawValue } ?: AgeBand.UNKNOWN__
        }
        1 -> travelerCount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> price = PriceAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field that never appeared in the object falls through to missingField, which returns
    // Nothing and so ends the parse with an error.
    return AgeBandTraveller(
      ageBand = ageBand ?: missingField(reader, "ageBand"),
      travelerCount = travelerCount ?: missingField(reader, "travelerCount"),
      price = price ?: missingField(reader, "price"),
    )
  }
}
