/*
 * Reads and writes the explore field's object. fromJson takes __typename by name, then
 * ShelvesResultAdapter reads the ExploreAttributes fragment from that same object. toJson writes
 * the typename and then lets the fragment adapter add its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Response adapter for the `explore` field: __typename, then the ExploreAttributes fragment. */
internal object ExploreAdapter : Adapter<Explore> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Explore {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start.
    reader.rewind()
    val exploreAttributes = ShelvesResultAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the whole read fail through missingField instead of producing an
    // Explore without one.
    return Explore(
      __typename = typename ?: missingField(reader, "__typename"),
      exploreAttributes = exploreAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Explore) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the fragment's fields go into the same object, next
    // to __typename.
    ShelvesResultAdapter.toJson(writer, customScalarAdapters, value.exploreAttributes)
  }
}
