package unnamed

object TypenameObjectAdapter19 : ResponseAdapter<CartItemDto> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartItemDto
  ) {
    // __typename is written first; CartAdapter then writes the attribute fields into the same
    // object.
    writer.p("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
    CartAdapter.toJson(writer, customScalarAdapters, `value`.itineraryAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartItemDto {
    var typename: String? = null
    // Stops at the first name not in responseNames; CartAdapter reads the remaining fields.
    while (true) {
      when (reader.A(responseNames)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.o()
    val attributes = CartAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported through ReaderErrors.missingField.
    return CartItemDto(
        typename = typename ?: ReaderErrors.missingField(
            reader,
            "__typename"
        ),
        itineraryAttributes = attributes,
    )
  }

  val responseNames: List<String> = listOf("__typename")
}
