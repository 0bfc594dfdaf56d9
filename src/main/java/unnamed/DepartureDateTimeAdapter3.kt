/*
 * Reads and writes the one-field TravelInformation10 as JSON, passing the nested departureDateTime
 * object to DepartureInfoAdapter wrapped by obj(false).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DepartureDateTimeAdapter3 : Adapter<TravelInformation10> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation10 {
    var departureDateTime_: DepartureDateTime9? = null
    // Index 0 matches departureDateTime in RESPONSE_NAMES; any other selectName result ends the
    // scan.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> departureDateTime_ = DepartureInfoAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField does not return, so the constructor below only ever receives a non-null value.
    if (departureDateTime_ == null) missingField(reader, "departureDateTime")

    return TravelInformation10(
        departureDateTime = departureDateTime_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelInformation10) {
    // No beginObject or endObject is written here; the caller opens and closes the enclosing
    // object.
    writer.name("departureDateTime")
    DepartureInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("departureDateTime")
}
