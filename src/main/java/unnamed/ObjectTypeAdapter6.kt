/*
 * Converts ObjectTypeValue to and from JSON through Apollo's Adapter. fromJson reads __typename,
 * rewinds to the start of the object and hands it to ExtraFieldsAdapter for the rest. toJson
 * writes __typename first and then the extra content.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ObjectTypeAdapter6 : Adapter<ObjectTypeValue> {
  public val TYPENAME_FIELDS = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObjectTypeValue {
    var __typename: String? = null
    // selectName stops the loop at the first name not in TYPENAME_FIELDS, so __typename is found
    // only when it comes before any other field. Otherwise missingField fails the read.
    while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Going back to the start of the object lets ExtraFieldsAdapter read the same object from its
    // beginning.
    reader.rewind()
    val other = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)
    return ObjectTypeValue(
      __typename = __typename ?: missingField(reader, "__typename"),
      other = other
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectTypeValue
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ExtraFieldsAdapter.responseNames
    ExtraFieldsAdapter.toJson(writer, customScalarAdapters, value.other)
  }
}
