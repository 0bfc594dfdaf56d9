package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter19 : Adapter<CartItemDto> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartItemDto
  ) {
    // __typename is written first; CartAdapter then writes the attribute fields into the same
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
    CartAdapter.toJson(writer, customScalarAdapters, `value`.itineraryAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartItemDto {
    var typename: String? = null
    // Stops at the first name not in responseNames; CartAdapter reads the remaining fields.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val attributes = CartAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported through ReaderErrors.missingField.
    return CartItemDto(
        typename = typename ?: missingField(
            reader,
            "__typename"
        ),
        itineraryAttributes = attributes,
    )
  }

  val responseNames: List<String> = listOf("__typename")
}
