/*
 * Converts an Image between GraphQL JSON and the model: fromJson reads __typename, rewinds, and
 * lets ImageAttributesAdapter read the same object, while toJson writes __typename and then hands
 * the same writer to ImageAttributesAdapter for the remaining fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ImageAdapter : Adapter<Image> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
    var __typename: String? = null
    while (true) {
      // Only index 0 stores a value; any other result from selectName ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is needed because the fragment adapter must read the object from its first field,
    // including the ones already passed here.
    reader.rewind()
    val destinationImageAttributes = ImageAttributesAdapter.fromJson(reader, customScalarAdapters)

    if (__typename == null)
      missingField(reader, "__typename")

    return Image(
      __typename = __typename!!,
      destinationImageAttributes = destinationImageAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ImageAttributesAdapter.toJson(writer, customScalarAdapters, value.destinationImageAttributes)
  }
}
