/*
 * Reads and writes TypenamedAttractionAttributes from one JSON object that holds __typename
 * together with the fields of DestinationAttributes. fromJson reads the object twice, once for
 * __typename and once through the fragment adapter, and toJson writes both parts into the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter38 : Adapter<TypenamedAttractionAttributes> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypenamedAttractionAttributes {
    var __typename: String? = null
    var attraction: DestinationAttributesFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter read the object from its start, including the fields the
    // loop above skipped.
    reader.rewind()
    attraction = DestinationAttributesAdapter.DestinationAttributes.fromJson(reader,
        customScalarAdapters)
    // __typename is checked only after the fragment has been parsed, so a missing name is reported
    // after the whole object has been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return TypenamedAttractionAttributes(
        __typename = __typename,
        attraction = attraction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TypenamedAttractionAttributes
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields follow __typename in the same JSON object, not in a nested one.
    DestinationAttributesAdapter.DestinationAttributes.toJson(writer, customScalarAdapters, value.attraction)
  }
}
