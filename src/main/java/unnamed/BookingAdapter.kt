/*
 * Reads and writes a Booking whose __typename and ExploreProductAttributes fragment fields share
 * one JSON object. fromJson first scans for __typename, then rewinds and lets the fragment adapter
 * read the same object again. toJson writes __typename and then the fragment's fields into the
 * current object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BookingAdapter : Adapter<Booking> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter see every field from the start, including any that the
    // __typename scan passed over.
    reader.rewind()
    val fragment = ExploreProductAttributesAdapter.fromJson(reader, customScalarAdapters)
    // Fails through missingField when no __typename was read before the loop ended.
    return Booking(__typename ?: missingField(reader, "__typename"), fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Booking) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ExploreProductAttributesAdapter.toJson(writer, customScalarAdapters, value.productAttributes)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
