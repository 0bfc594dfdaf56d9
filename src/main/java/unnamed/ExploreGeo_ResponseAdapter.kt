/*
 * Turns one exploreGeo response object into ExploreGeo and back again. fromJson makes two passes
 * over the same object, so the reader it receives must be able to rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Response adapter for the `exploreGeo` field: __typename, then the ExploreAttributes fragment. */
internal object ExploreGeo_ResponseAdapter : Adapter<ExploreGeo> {
  /**
   * __typename is the only name picked out in the first pass; the fragment's fields are passed
   * over here and read after the rewind.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreGeo {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start.
    reader.rewind()
    // ShelvesResultAdapter reads from the object's start, so it sees __typename again along with
    // its own fields.
    val exploreAttributes = ShelvesResultAdapter.fromJson(reader, customScalarAdapters)
    return ExploreGeo(
      __typename = typename ?: missingField(reader, "__typename"),
      exploreAttributes = exploreAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreGeo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No braces are written here. The enclosing object adapter opens the object, so __typename and
    // the fragment's fields share one JSON object.
    ShelvesResultAdapter.toJson(writer, customScalarAdapters, value.exploreAttributes)
  }
}
