/*
 * Apollo adapter for TitleDescription2, whose "title" and "description" are both nullable strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TitleDescriptionAdapter3 : Adapter<TitleDescription2> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "description")

  override
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TitleDescription2) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    // Both names are always written, even when the value is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  override
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleDescription2 {
    var title: String? = null
    var description: String? = null
    while(true) {
      // Index 0 is title and 1 is description; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No required check follows, so a missing key just leaves that field null; for example, an
    // empty object yields both fields null.
    return TitleDescription2(
      title = title,
      description = description
    )
  }
}
