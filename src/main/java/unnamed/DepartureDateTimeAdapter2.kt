/*
 * Apollo adapter that reads and writes TravelInformation11 as a JSON object with a single
 * departureDateTime field, handing the nested value to TravelDateTimeAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object DepartureDateTimeAdapter2: Adapter<TravelInformation11> {
  private val RESPONSE_NAMES: List<String> = listOf("departureDateTime")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TravelInformation11 {
    var departureDateTime: DepartureDateTime10? = null
    while(true) {
      // selectName returns 0 for departureDateTime, and any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> departureDateTime = TravelDateTimeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If departureDateTime never appeared, missingField throws instead of building a value.
    return TravelInformation11(departureDateTime= departureDateTime ?: missingField(reader, "departureDateTime"))
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravelInformation11,
  ) {
    // The name must be written before its value so the writer pairs them in the object.
    writer.name("departureDateTime")
    TravelDateTimeAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
  }
}
