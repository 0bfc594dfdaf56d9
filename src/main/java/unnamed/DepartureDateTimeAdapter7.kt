/*
 * Reads and writes a TravelInformation as a JSON object with one required field,
 * departureDateTime, and hands the nested object to DepartureDetailsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf
import unnamed.DepartureDateTime12 as DepartureDetails

object DepartureDateTimeAdapter7 : Adapter<TravelInformation> {

  /**
   * selectName returns a position in this list, so index 0 means departureDateTime.
   */
  val FIELD_NAMES = listOf("departureDateTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation {
    var departureDateTime: DepartureDetails? = null
    while (true) {
      // Any result other than 0 ends the read loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> departureDateTime = DepartureDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no departureDateTime was read, missingField is called instead of building the object.
    return TravelInformation(
      departureDateTime = departureDateTime ?: missingField(reader, "departureDateTime")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelInformation) {
    writer.name("departureDateTime")
    DepartureDetailsAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
  }
}
