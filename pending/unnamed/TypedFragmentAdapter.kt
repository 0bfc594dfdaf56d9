/*
 * Converts TypedFragment to and from JSON. Reading first scans field names for __typename, then
 * rewinds so FragmentAdapters can parse the same object again for the attributes. Writing emits
 * __typename first and lets FragmentAdapters write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedFragmentAdapter : Adapter<TypedFragment> {

  val typenameList: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedFragment {
    var __typename: String? = null
    // Scanning stops at the first name other than __typename, so __typename is found only when it
    // comes before the other fields.
    while (true) {
      // Collect fields
      when (reader.selectName(typenameList)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of the object so the fragment parser sees every field, including the
    // ones already scanned.
    reader.rewind()
    val attributes = FragmentAdapters.fromJson(reader, customScalarAdapters)
    return TypedFragment(
      __typename = __typename ?: missingField(reader, "__typename"),
      attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TypedFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentAdapters.RESPONSE_FIELDS
    FragmentAdapters.toJson(writer, customScalarAdapters, value.attributes)
  }
}
