package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes the DestinationImageInput variable; imageOrientation only when present. */
internal object DestinationImageInputAdapter : Adapter<DestinationImageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationImageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationImageInput) {
    val imageOrientation = value.imageOrientation
    if (imageOrientation is Optional.Present<*>) {
      writer.name("imageOrientation")
      // The enum goes out as its GraphQL value, which the enum constants are named after.
      NullableStringAdapter.toJson(writer, customScalarAdapters, (imageOrientation.value as Enum<*>?)?.name)
    }
  }
}
