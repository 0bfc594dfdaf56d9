package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DetailedAvailabilityAdapter: Adapter<Any?> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var detailedAvailability: DetailedAvailability? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passing false to obj here matches the flag in toJson.
        0 -> detailedAvailability = ProductOptionsAdapter.obj(false).fromJson(reader, customScalarAdapters) as DetailedAvailability?
        else -> break
      }
    }

    // This field is required; an absent or null value fails through missingField instead of
    // yielding null.
    return DetailedAvailabilityHolder(
      detailedAvailability = detailedAvailability ?: missingField(reader, "detailedAvailability")
    )
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    // Any other value type fails the cast here.
    value as DetailedAvailabilityHolder
    writer.name("detailedAvailability")
    ProductOptionsAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.detailedAvailability)
  }

  @JvmField
  val RESPONSE_NAMES = listOf("detailedAvailability")
}
