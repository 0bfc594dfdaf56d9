/*
 * Maps TitleDescription to and from the JSON fields title and description, both nullable strings;
 * writing emits them in a fixed order, while reading accepts them in any order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * An adapter for [TitleDescription] that encodes the properties of the class
 * as GraphQl object fields, delegating to the nullable string adapter.
 */
internal object TitleDescriptionAdapter : Adapter<TitleDescription> {
  /**
   * Indexes from selectName refer to this list, so 0 means title and 1 means description.
   */
  val FIELD_NAMES: List<String> = listOf("title", "description")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TitleDescription,
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TitleDescription {
    // Fields absent from the JSON stay null here.
    var title: String? = null
    var description: String? = null

    // Only a selectName result other than 0 or 1 ends the loop; a repeated name overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TitleDescription(title, description)
  }
}
