/*
 * Reads and writes AgeBandCount3 as its __typename plus a fragment whose fields sit in the same
 * JSON object. fromJson scans for __typename, rewinds, and lets AgeBandCountAdapter parse that
 * object again; a missing __typename goes to missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.AgeBandCountAdapter2 as AgeBandCountAdapter

internal object TypenameAdapter36 : Adapter<AgeBandCount3> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AgeBandCount3 {
    var typename: String? = null
    while (true) {
      // The loop stops at the first name other than __typename, so a __typename placed later
      // leaves typename null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the object's start, so the fragment adapter reads all of its fields.
    reader.rewind()
    val bookingAgeBandCountAttributes = AgeBandCountAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) missingField(reader, "__typename")

    return AgeBandCount3(typename, bookingAgeBandCountAttributes)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgeBandCount3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // There is no beginObject here; the object is already open and the fragment writes its fields
    // into it.
    AgeBandCountAdapter.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
  }
}
