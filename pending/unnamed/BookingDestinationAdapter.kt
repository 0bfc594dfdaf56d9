package unnamed

public object BookingDestinationAdapter : ResponseAdapter<Associations> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Associations {
    var `__typename`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the object so the next adapter reads the same fields again,
    // including any this loop skipped.
    reader.rewind()
    val _associatedAttributes = ExploreScreenAttributesAdapter.fromResponse(reader, customScalarAdapters)
    return Associations(
      `__typename` ?: missingField(reader, "__typename"),
      _associatedAttributes
    )
  }

  public override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Associations,
  ) {
    writer.name("__typename")
    StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
    // The nested fields go into the same object, after __typename.
    ExploreScreenAttributesAdapter.toResponse(writer, customScalarAdapters, value.associatedAttributes)
  }
}
