/*
 * Reads and writes a JSON object whose single field, departureDateTime, is handled by
 * DepartureInfoAdapter2 and wrapped in a DepartureDateTimeWrapper.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DepartureDateTimeAdapter8 : Adapter<DepartureDateTimeWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureDateTimeWrapper {
    var departureDateTime: DepartureDateTime8? = null

    // selectName returns 0 only for departureDateTime, so the loop stops at the first other name.
    // A repeated field keeps its last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      departureDateTime = DepartureInfoAdapter2.obj(false).fromJson(reader, customScalarAdapters) as DepartureDateTime8
    }

    // If the field never appeared, missingField throws instead of building a wrapper with a null
    // value.
    return DepartureDateTimeWrapper(
        departureDateTime = departureDateTime ?: missingField(reader, "departureDateTime")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureDateTimeWrapper) {
    writer.name("departureDateTime")
    DepartureInfoAdapter2.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
  }

  val RESPONSE_NAMES = listOf("departureDateTime")
}
