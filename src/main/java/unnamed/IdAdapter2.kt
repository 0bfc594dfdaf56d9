/*
 * Reads and writes Tag2 as a JSON object whose only field is "id".
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter2 : Adapter<Tag2> {
  val fieldNames: List<String> = listOf(
  "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag2{
    var id: String? = null

    while (true) {
      // selectName gives the position of the next name in fieldNames; any other result ends the
      // loop.
      when (reader.selectName(fieldNames)) {
        // A null text read becomes an empty string, so missingField is reached only when "id"
        // never appears.
        0 -> id = MiscUtils5.readText (reader, "reader",customScalarAdapters,"customScalarAdapters") ?: ""
        else -> break
      }
    }

    return Tag2(
      id = id ?: missingField(reader,"id")
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag2) {
    writer.name("id")
    writer.value(value.id)
  }
}
