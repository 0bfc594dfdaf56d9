/*
 * Reads and writes DestinationImage JSON for Apollo. fromJson first scans the object for
 * __typename, then rewinds so ImageAdapter3 can read the same object again for the image
 * attributes. toJson writes __typename and then lets ImageAdapter3 add its fields to the same
 * object. A missing __typename ends in missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter14 : Adapter<DestinationImage> {
  private val TYPENAME_KEYS: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DestinationImage {
    var __typename: String? = null
    // The loop stops at the first key other than __typename, so __typename is found only when it
    // is the first key.
    loop@ while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val destinationImageAttributes =
        ImageAdapter3.fromJson(reader, customScalarAdapters)
    return DestinationImage(
      __typename = __typename ?: missingField(reader, "__typename"),
      destinationImageAttributes = destinationImageAttributes,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DestinationImage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ImageAdapter3.toJson(writer, customScalarAdapters, value.destinationImageAttributes)
  }
}
