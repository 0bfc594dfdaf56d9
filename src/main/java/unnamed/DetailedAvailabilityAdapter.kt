/*
 * Converts the top-level data object to and from Apollo JSON. The object holds one required field,
 * detailedAvailability, and ProductOptionsAdapter handles that nested object in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DetailedAvailabilityAdapter: Adapter<DetailedAvailabilityData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedAvailabilityData {
    var detailedAvailability: DetailedAvailability? = null

    // Once selectName stops matching the single name, the loop ends, and any other key ends the
    // read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> detailedAvailability = ProductOptionsAdapter.obj(false).fromJson(reader, customScalarAdapters) as DetailedAvailability?
        else -> break
      }
    }

    // If the field never appeared, missingField is called and throws, so a
    // DetailedAvailabilityData with a null field is never built.
    return DetailedAvailabilityData(
      detailedAvailability = detailedAvailability ?: missingField(reader, "detailedAvailability")
    )
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailedAvailabilityData) {
    writer.name("detailedAvailability")
    ProductOptionsAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.detailedAvailability)
  }

  @JvmField
  val RESPONSE_NAMES = listOf("detailedAvailability")
}
