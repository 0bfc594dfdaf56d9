/*
 * Reads and writes ExploreFragment.Geo by taking __typename from the JSON object and letting
 * ShelvesResultAdapter handle the rest of the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenamedObjectAdapter : Adapter<ExploreFragment.Geo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreFragment.Geo {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the object's start so the fragment adapter sees every field again, including
    // those after the break.
    reader.rewind()
    val exploreAttributes = ShelvesResultAdapter.fromJson(reader, customScalarAdapters)
    return ExploreFragment.Geo(typename = typename ?: missingField(reader, "__typename"), exploreAttributes = exploreAttributes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreFragment.Geo) {
    // No beginObject is written here: the caller opens the object, and the fragment's fields
    // follow __typename inside it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ShelvesResultAdapter.toJson(writer, customScalarAdapters, value.exploreAttributes)
  }
}
