/*
 * Apollo adapter for PrimaryTag that reads the id field and writes it back as a single name/value
 * pair.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFieldAdapter2: Adapter<PrimaryTag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryTag {
    var id: String? = null
    while (true) {
      // Any selectName result other than 0 ends the loop. A JSON null id becomes an empty string,
      // while an absent id goes to missingField.
      when (reader.selectName(__idFieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }
    return PrimaryTag(
      id = id ?: missingField(reader, "id")
    )
  }

  val __idFieldNames = listOf("id")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryTag) {
    writer.name("id")
    writer.value(value.id)
  }
}
