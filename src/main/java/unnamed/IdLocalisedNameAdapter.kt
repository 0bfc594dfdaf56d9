/*
 * Reads and writes Tag3 as JSON with a required id and a nullable localisedName. fromJson loops
 * over the names it knows and builds the result once the reader reports no further known field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdLocalisedNameAdapter : Adapter<Tag3> {
  @JvmField
  val FIELD_NAMES = listOf("id", "localisedName")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag3) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("localisedName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.localisedName)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag3 {
    var id: String? = null
    var localisedName: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A null id becomes an empty string, so a present but null id still counts as read.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        1 -> localisedName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // missingField throws, so a Tag3 is only built when id was read.
          if (id == null) {
            missingField(reader, "id")
          } else {
            return Tag3(id, localisedName)
          }
        }
      }
    }
  }
}
