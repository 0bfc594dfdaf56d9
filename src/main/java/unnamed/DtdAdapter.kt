/*
 * Reads and writes ExploreDisclaimerShelf2 as a JSON object in which __typename sits beside the
 * fields that DisclaimerResponseAdapter handles. fromJson first scans the object only for
 * __typename, then reads it again from the start for the remaining fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object DtdAdapter : Adapter<ExploreDisclaimerShelf2> {
  private val typenameKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExploreDisclaimerShelf2 {
    var typename: String? = null
    attributes@ while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@attributes
      }
    }
    // The rewind is needed because the scan has already consumed keys. missingField is raised only
    // if __typename never appeared.
    reader.rewind()
    val attributes = DisclaimerResponseAdapter.fromJson(reader, customScalarAdapters)
    return ExploreDisclaimerShelf2(typename ?: missingField(reader, "__typename"), attributes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ExploreDisclaimerShelf2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // toJson writes __typename and then the remaining fields into the same object; it opens no
    // object of its own.
    DisclaimerResponseAdapter.toJson(writer, customScalarAdapters, value.attributes)
  }
}
