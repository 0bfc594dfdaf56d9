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
    // __typename is written first; CartAdapter2 then writes the attribute fields into the same
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    CartAdapter2.toJson(writer, customScalarAdapters, `value`.cartAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartItemDto {
    var typename: String? = null
    // Stops at the first name not in responseNames; CartAdapter2 reads the remaining fields.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val attributes = CartAdapter2.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported through ReaderErrors.missingField.
    return CartItemDto(
        __typename = typename ?: missingField(
            reader,
            "__typename"
        ),
        cartAttributes = attributes,
    )
  }

  val responseNames: List<String> = listOf("__typename")
}

/** The cart operations' adapter of their cart (__typename and the Cart fields), as TransferLatestCartAdapter names it. */
typealias CartItemDtoAdapter = TypenameObjectAdapter19
