/*
 * Converts an Object11 to and from JSON, made of a __typename string plus a related-options value
 * handled by a second adapter. Reading scans for __typename and then rewinds, so the fragment
 * adapter reads the whole object itself. Writing emits __typename and then lets that adapter add
 * its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ObjectResponseAdapter : Adapter<Object11> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Object11 {
    var __typename: String? = null
    // Runs only while the next name is __typename (index 0), so the first other name ends the
    // scan.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    val relatedOptions = ObjectFormattedLabelRelatedOptionsObjectAdapter.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return Object11(__typename, relatedOptions)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Object11,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectFormattedLabelRelatedOptionsObjectAdapter.toJson(writer, customScalarAdapters,
        value.relatedOptions)
  }
}
