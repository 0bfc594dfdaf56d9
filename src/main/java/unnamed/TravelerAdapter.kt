/*
 * Reads and writes a Traveler whose __typename and Location fragment fields share one JSON object.
 * fromJson scans for __typename, then rewinds so LocationAdapter can read the whole object again.
 * toJson writes __typename and then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TravelerAdapter : Adapter<Traveler> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveler {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, LocationAdapter would start where the __typename scan stopped.
    reader.rewind()
    val fragment = LocationAdapter.fromJson(reader, customScalarAdapters)
    // Fails through missingField if __typename was never selected.
    return Traveler(__typename ?: missingField(reader, "__typename"), fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveler) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LocationAdapter.toJson(writer, customScalarAdapters, value.locationAttributes)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
