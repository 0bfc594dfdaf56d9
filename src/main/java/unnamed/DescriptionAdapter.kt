/*
 * Apollo adapter that reads and writes a LongDescription2 as a JSON object holding one string
 * field, description.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DescriptionAdapter : Adapter<LongDescription2> {
  private val names = listOf("description")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LongDescription2 {
    // description is required. If the loop ends without reading it, missingField throws.
    var _id: String? = null
    while (true) {
      // Index 0 reads the string, and any other result from selectName ends the loop. A repeated
      // description keeps its last value.
      when (reader.selectName(names)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LongDescription2(
        description = _id ?: missingField(reader, "description")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LongDescription2
  ) {
    // Writes only the name and value; opening and closing the enclosing object is left to the
    // caller.
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
